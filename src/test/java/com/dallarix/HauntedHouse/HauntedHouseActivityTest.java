/*
 * Drives the haunted house activity through Robolectric as a player would. Each test builds the
 * activity, pins its private Random field, presses buttons by id, and then checks three things:
 * the position label, the resource id of the picture's background drawable, and the five button
 * labels. The helpers share the single game field, so start must run before press or any of the
 * reading helpers.
 */
package com.dallarix.HauntedHouse;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.AnimationDrawable;
import android.widget.Button;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.Random;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the game as Android does and presses its buttons as a player would. The 50/50 choice of
 * the event line is fixed by each test: yes is what the activity's Random answers.
 */
@RunWith(RobolectricTestRunner.class)
public class HauntedHouseActivityTest {

    private static final String FRONT = "You are standing in front of a haunted house.";
    private static final String HALLWAY = "You are standing in a hallway.";

    private HauntedHouseActivity game;

    /**
     * The field is replaced only after setup() has run the activity's startup, so only draws made
     * after setup see the fixed answer.
     */
    private void start(final int yes) throws Exception {
        game = Robolectric.buildActivity(HauntedHouseActivity.class).setup().get();
        Field rn = HauntedHouseActivity.class.getDeclaredField("rn");
        rn.setAccessible(true);
        // Only nextInt(int) is overridden, and it ignores bound, so every bounded draw returns yes
        // even when yes lies outside zero to bound minus one.
        rn.set(game, new Random() {
            @Override
            public int nextInt(int bound) {
                return yes;
            }
        });
    }

    private void press(int button) {
        game.findViewById(button).performClick();
    }

    private String text() {
        return ((TextView) game.findViewById(R.id.positionLabel)).getText().toString();
    }

    private int picture() {
        // The shadow reports the resource id the drawable was inflated from, so tests can compare
        // against R.drawable constants instead of drawable objects.
        return shadowOf(game.findViewById(R.id.ImageView01).getBackground()).getCreatedFromResId();
    }

    private String labels() {
        StringBuilder s = new StringBuilder();
        for (int id : new int[] {R.id.button1, R.id.button2, R.id.button3, R.id.button4, R.id.button5}) {
            s.append(((Button) game.findViewById(id)).getText()).append(' ');
        }
        // Trim drops the space after the fifth label, giving strings such as "X L F R Help".
        return s.toString().trim();
    }

    private void assertRoom(String text, int picture, String labels) {
        assertEquals(text, text());
        assertEquals(picture, picture());
        assertEquals(labels, labels());
    }

    @Test
    public void startShowsTheHouseTheStartTextAndTheControls() throws Exception {
        start(0);
        assertRoom(FRONT, R.drawable.img1, "X L F R Help");
    }

    @Test
    public void xQuits() throws Exception {
        start(0);
        press(R.id.button1);
        assertTrue(game.isFinishing());
    }

    @Test
    public void fGoesForwardAndRewritesTheLabels() throws Exception {
        start(0);
        press(R.id.button3);
        assertRoom(HALLWAY, R.drawable.img2, "X L F R B");
    }

    @Test
    public void lGoesLeft() throws Exception {
        start(0);
        press(R.id.button3);
        press(R.id.button2);
        assertRoom("You are standing in a parlor.", R.drawable.img3, "X L F R B");
    }

    @Test
    public void rGoesRight() throws Exception {
        start(0);
        press(R.id.button3);
        press(R.id.button4);
        assertRoom("You are standing in the family room.", R.drawable.img4, "X L F R B");
    }

    @Test
    public void helpShowsTheControlsInFrontOfTheHouseAndBGoesBackElsewhere() throws Exception {
        start(0);
        press(R.id.button5);
        // Help replaces only the text; the picture stays img1 and the fifth button still reads
        // Help.
        assertRoom("X is Quit. L is go left.  F is go forward or up.  \nR is go right.  B is go back.",
                R.drawable.img1, "X L F R Help");
        // Once inside the house the fifth button reads B, so the same press now leads back to the
        // front and restores the Help label.
        press(R.id.button3);
        press(R.id.button5);
        assertRoom(FRONT, R.drawable.img1, "X L F R Help");
    }

    @Test
    public void aDeadEndPressChangesNothing() throws Exception {
        start(1);
        // L and R lead nowhere from the front, and the check below shows that these presses leave
        // the text without any event sentence even though yes is 1.
        press(R.id.button2);
        press(R.id.button4);
        assertRoom(FRONT, R.drawable.img1, "X L F R Help");
        press(R.id.button3);
        press(R.id.button2);
        // The parlor text is read rather than written out because, with yes set to 1, it carries
        // an event sentence.
        String parlor = text();
        int picture = picture();
        press(R.id.button3);
        assertRoom(parlor, picture, "X L F R B");
    }

    @Test
    public void theEventLineShowsExactlyWithItsAnimation() throws Exception {
        start(1);
        // Each row pairs a press with its expected drawable, walking forward, left, back, right,
        // back, back; the hallway shows cold every time.
        int[][] walk = {
            {R.id.button3, R.drawable.cold}, {R.id.button2, R.drawable.curtain},
            {R.id.button5, R.drawable.cold}, {R.id.button4, R.drawable.weird},
            {R.id.button5, R.drawable.cold}, {R.id.button5, R.drawable.moan},
        };
        String[] rooms = {
            HALLWAY + "  It is unexpectedly cold.",
            "You are standing in a parlor.  A curtain flutters before an open window.",
            HALLWAY + "  It is unexpectedly cold.",
            "You are standing in the family room.  You hear weird laughter behind you.",
            HALLWAY + "  It is unexpectedly cold.",
            FRONT + "  You hear a moan.",
        };
        for (int i = 0; i < walk.length; i++) {
            press(walk[i][0]);
            assertEquals(rooms[i], text());
            assertEquals(walk[i][1], picture());
            // The cast assumes each event picture is an AnimationDrawable, and isRunning shows
            // that the press also started it.
            assertTrue(((AnimationDrawable) game.findViewById(R.id.ImageView01).getBackground()).isRunning());
        }
    }
}
