/*
 * Runs a small adventure game in which onCreate builds twelve State rooms into a list whose
 * positions serve as room numbers, and statesIndex holds the room the player is in. Each of
 * doButton2 to doButton5 reads the current room's target index for its button and moves there
 * unless the target equals the current index. After a move, the handler shows the room text, with
 * the extra sentence appended half the time, relabels buttons 2 to 5, and then either starts a
 * room-specific animation (only when the extra sentence was shown) or sets the room's still image.
 * doButton1 closes the activity.
 */
package com.dallarix.HauntedHouse;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class HauntedHouseActivity extends Activity {

    private Button button1;
    private Button button2;
    private Button button3;
    private Button button4;
    private Button button5;
    private TextView positionLabel;
    private ImageView imgView;
    AnimationDrawable ghostAnimation;

    private Random rn;
	
    /**
     * Index into states of the current room; it starts at 0 and only doButton2 to doButton5 change
     * it.
     */
    private int statesIndex;
    private State state0;
    private State state1;
    private State state2;
    private State state3;
    private State state4;
    private State state5;
    private State state6;
    private State state7;
    private State state8;
    private State state9;
    private State state10;
    private State state11;

    /**
     * A room's position in this list is the number that every b*Index refers to, so the add order
     * below must stay state0 to state11.
     */
    private List<State> states = new ArrayList<State>();
	
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main);
            
        
        imgView = this.findViewById(R.id.ImageView01);
        // Matches the picture of state0, the starting room.
        imgView.setBackgroundResource(R.drawable.img1);
            
        statesIndex = 0;
        
        //positionLabel,possible,imageResource,b1Label,b1Index,b2Label,b2Index,b3Label,b3Index,b4Label,b4Index,b5Label,b5Index
        state0 = new State("You are standing in front of a haunted house.", "  You hear a moan.",R.drawable.img1,"X",-1,"L",0,"F",1,"R",0,"Help",0);
        // Each b*Index is the room that button leads to, and an index equal to the room's own
        // makes that button do nothing: in state2, L, F and R all give 2, so only B (to room 1)
        // moves. No handler reads the b1Index of -1, because button 1 always quits.
        state1 = new State("You are standing in a hallway.", "  It is unexpectedly cold.",R.drawable.img2,"X",-1,"L",2,"F",7,"R",6,"B",0);
        state2 = new State("You are standing in a parlor.", "  A curtain flutters before an open window.",R.drawable.img3,"X",-1,"L",2,"F",2,"R",2,"B",1);
        state3 = new State("You are standing in the upstairs hallway.", "  A black cat hisses at you and disappears.",R.drawable.img2,"X",-1,"L",4,"F",8,"R",11,"B",9);
        state4 = new State("You are standing in the master bedroom.", "  There is a foul smell in the fireplace.",R.drawable.img5,"X",-1,"L",4,"F",4,"R",4,"B",3);
        state5 = new State("You are standing in the attic.", "  The ghost says BOO! and disappears.",R.drawable.img6,"X",-1,"L",5,"F",5,"R",5,"B",10);
        state6 = new State("You are standing in the family room.", "  You hear weird laughter behind you.",R.drawable.img4,"X",-1,"L",6,"F",6,"R",6,"B",1);
        state7 = new State("You are walking up the stairs.", "  The steps are creaking.",R.drawable.img7,"X",-1,"L",7,"F",3,"R",7,"B",1);
        state8 = new State("You are walking up the stairs.", "  A bat flies over your head.",R.drawable.img7,"X",-1,"L",8,"F",5,"R",8,"B",3);
        state9 = new State("You are walking down the stairs.", "  There is a screech behind you.",R.drawable.img7,"X",-1,"L",9,"F",1,"R",9,"B",3);
        state10 = new State("You are walking down the stairs.", "  You hear a mournful howl from outside.",R.drawable.img7,"X",-1,"L",10,"F",3,"R",10,"B",5);
        state11 = new State("You are in the guest bedroom.", "  You feel as if someone is there.",R.drawable.img8,"X",-1,"L",11,"F",11,"R",11,"B",3);
        
        states.add(state0);
        states.add(state1);
        states.add(state2);
        states.add(state3);
        states.add(state4);
        states.add(state5);
        states.add(state6);
        states.add(state7);
        states.add(state8);
        states.add(state9);
        states.add(state10);
        states.add(state11);
        
        // Draws the coin flip each move uses to decide on the extra sentence and animation.
        rn = new Random();
        

        
    }
    
   
    /**
     * Sets the resource as the background and then casts it, so the resource must inflate to an
     * AnimationDrawable or the cast throws ClassCastException.
     */
    public void doAnimation(int resource){
        imgView.setBackgroundResource(resource);
        AnimationDrawable myAnimation = (AnimationDrawable) imgView.getBackground();
        myAnimation.start();
    }
    
    /**
     * Closes the activity from any room; no room data is consulted.
     */
    public void doButton1(View v){
    	finish();
    }
    
    public void doButton2(View v){
    	State current = states.get(statesIndex);
    	// When b2Index equals the current index, the button is a dead end and the screen is left
    	// exactly as it was.
    	if( current.b2Index != statesIndex){
    		statesIndex = current.b2Index;
        	State newState = states.get(statesIndex);
        	
        	TextView pos = findViewById(R.id.positionLabel);
            // nextInt(2) yields 0 or 1, and the same value later gates the animation, so an
            // animation appears only together with its sentence.
            int yes = rn.nextInt(2);
            if(yes > 0) {//1 yea rn.nextInt
            	pos.setText(newState.positionLabel + newState.possible);
            }
            else{
            	pos.setText(newState.positionLabel);
            }
            
	       	// Button 1 is never relabelled, since every room gives it "X".
	       	Button b2 = findViewById(R.id.button2);
	        b2.setText(newState.b2Label);
	        Button b3 = findViewById(R.id.button3);
	        b3.setText(newState.b3Label);
	        Button b4 = findViewById(R.id.button4);
	        b4.setText(newState.b4Label);
	        Button b5 = findViewById(R.id.button5);
	        b5.setText(newState.b5Label);
	        
        	// With L, only state1 (to 2) and state3 (to 4) leave their room, so rooms 2 and 4 are
        	// the only L arrivals that can animate.
        	if(2 == statesIndex && yes > 0){
        		doAnimation(R.drawable.curtain);
        	}
        	else if(4 == statesIndex && yes > 0){
        		doAnimation(R.drawable.foul);
        	}
        	else{
        		imgView.setBackgroundResource(newState.imageResource);
        	}
	
    		
    	}
    }
    
    public void doButton3(View v){
    	State current = states.get(statesIndex);
    	// Same dead-end rule as button 2, using b3Index.
    	if( current.b3Index != statesIndex ){
    		statesIndex = current.b3Index;
    		State newState = states.get(statesIndex);

    		
    		TextView pos = findViewById(R.id.positionLabel);

            int yes = rn.nextInt(2);
            if(yes > 0) {//1 yea rn.nextInt
            	pos.setText(newState.positionLabel + newState.possible);
            }
            else{
            	pos.setText(newState.positionLabel);
            }
            
    		
	       	Button b2 = findViewById(R.id.button2);
	        b2.setText(newState.b2Label);
	        Button b3 = findViewById(R.id.button3);
	        b3.setText(newState.b3Label);
	        Button b4 = findViewById(R.id.button4);
	        b4.setText(newState.b4Label);
	        Button b5 = findViewById(R.id.button5);
	        b5.setText(newState.b5Label);
	        

        	
        	// The F moves are 0 to 1, 1 to 7, 3 to 8, 7 to 3, 8 to 5, 9 to 1 and 10 to 3, so 1, 3,
        	// 5, 7 and 8 cover every F arrival. Some other target sets the still image instead.
        	if(1 == statesIndex && yes > 0){
        		doAnimation(R.drawable.cold);
        	}
        	else if(3 == statesIndex && yes > 0){
        		doAnimation(R.drawable.cat);
        	}
        	else if(5 == statesIndex && yes > 0){
        		doAnimation(R.drawable.ghost);
        	}
        	else if(7 == statesIndex && yes > 0){
        		doAnimation(R.drawable.creak);
        	}
        	else if(8 == statesIndex && yes > 0){
        		doAnimation(R.drawable.bat);
        	}
        	else{
        		imgView.setBackgroundResource(newState.imageResource);
        	}
    		
    	}
    }
    
    public void doButton4(View v){
    	State current = states.get(statesIndex);
    	// Same dead-end rule, using b4Index.
    	if( current.b4Index != statesIndex){
    		statesIndex = current.b4Index;
    		State newState = states.get(statesIndex);
    		
    		TextView pos = findViewById(R.id.positionLabel);
            int yes = rn.nextInt(2);
            if(yes > 0) {//1 yea rn.nextInt
            	pos.setText(newState.positionLabel + newState.possible);
            }
            else{
            	pos.setText(newState.positionLabel);
            }
            
	       	Button b2 = findViewById(R.id.button2);
	        b2.setText(newState.b2Label);
	        Button b3 = findViewById(R.id.button3);
	        b3.setText(newState.b3Label);
	        Button b4 = findViewById(R.id.button4);
	        b4.setText(newState.b4Label);
	        Button b5 = findViewById(R.id.button5);
	        b5.setText(newState.b5Label);
	        
        	// R leaves a room only from state1 (to 6) and state3 (to 11), which is why just these
        	// two are checked.
        	if(6 == statesIndex && yes > 0){
        		doAnimation(R.drawable.weird);
        	}
        	else if(11 == statesIndex && yes > 0){
        		doAnimation(R.drawable.someonethere);
        	}
        	else{
        		imgView.setBackgroundResource(newState.imageResource);
        	}
    		
    	}
    }
    
    public void doButton5(View v){
    	State current = states.get(statesIndex);
    	// Fetched before branching because both the help branch and the move branch write to it.
    	TextView pos = findViewById(R.id.positionLabel);
    	
    	// In room 0, b5Index equals the current index, so without this branch the Help button
    	// would be a dead end; the help text is shown instead and statesIndex stays 0.
    	if( current.b5Index == 0 && statesIndex == 0 ){
    		pos.setText("X is Quit. L is go left.  F is go forward or up.  \nR is go right.  B is go back.");
    	}
    	else if( current.b5Index != statesIndex ){
    		statesIndex = current.b5Index;
    		State newState = states.get(statesIndex);
    		

            int yes = rn.nextInt(2);
            if(yes > 0) {//1 yea rn.nextInt
            	pos.setText(newState.positionLabel + newState.possible);
            }
            else{
            	pos.setText(newState.positionLabel);
            }
            
    		
	       	Button b2 = findViewById(R.id.button2);
	        b2.setText(newState.b2Label);
	        Button b3 = findViewById(R.id.button3);
	        b3.setText(newState.b3Label);
	        Button b4 = findViewById(R.id.button4);
	        b4.setText(newState.b4Label);
	        Button b5 = findViewById(R.id.button5);
	        b5.setText(newState.b5Label);
	        

        	// B moves go to rooms 0, 1, 3, 5, 9 and 10 (for example, 2 to 1, 4 to 3, 11 to 3), and
        	// every one of those has an animation here. Returning to room 0 also relabels button 5
        	// as "Help".
        	if(0 == statesIndex && yes > 0){
        		doAnimation(R.drawable.moan);
        	}
        	else if(1 == statesIndex && yes > 0){
        		doAnimation(R.drawable.cold);
        	}
        	else if(3 == statesIndex && yes > 0){
        		doAnimation(R.drawable.cat);
        	}
        	else if(5 == statesIndex && yes > 0){
        		doAnimation(R.drawable.ghost);
        	}
        	else if(9 == statesIndex && yes > 0){
        		doAnimation(R.drawable.screech);
        	}
        	else if(10 == statesIndex && yes > 0){
        		doAnimation(R.drawable.mourn);
        	}
        	else{
        		imgView.setBackgroundResource(newState.imageResource);
        	}
    	}  

    }
    
}
