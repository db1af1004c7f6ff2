/*
 * Holds one room as package-visible fields: its main text, an extra sentence shown some of the
 * time, a still-image resource id, and for each of five buttons a label and the list index of the
 * room it leads to.
 */
package com.dallarix.HauntedHouse;

public class State {
	
	String positionLabel;
	String possible;
	int imageResource;
	String b1Label;
	int b1Index;
	String b2Label;
	int b2Index;
	String b3Label;
	int b3Index;
	String b4Label;
	int b4Index;
	String b5Label;
	int b5Index;
	
	public State(String positionLabel, String possible,int imageResource,String b1Label,int b1Index,String b2Label,int b2Index,String b3Label,int b3Index,String b4Label,int b4Index,String b5Label,int b5Index){
		this.positionLabel = positionLabel;
		this.possible = possible;
		this.imageResource = imageResource;
		this.b1Label = b1Label;
		this.b1Index = b1Index;
		this.b2Label = b2Label;
		this.b2Index = b2Index;
		this.b3Label = b3Label;
		this.b3Index= b3Index;
		this.b4Label = b4Label;
		this.b4Index = b4Index;
		this.b5Label = b5Label;
		this.b5Index = b5Index;
	}

}
