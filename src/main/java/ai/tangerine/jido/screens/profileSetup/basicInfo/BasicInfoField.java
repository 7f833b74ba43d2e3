/*
 * Fixed set of basic-info profile fields, each pairing a display label with the index used to
 * navigate to that field's step.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo;

public enum BasicInfoField {

	PROFILE_PICTURE("Profile Picture",0),
		EMAIL("Email", 1),
		DOB("Date of Birth",2),
		CITY("City",3),
		GENDER("Gender",4);
	
	private String label;
	private int index;
	
	private BasicInfoField(String label, int index) {
		this.label = label;
		this.index = index;
	}
	
	public String getLabel(){
		return label;
	}
	
	public int getIndex(){
		return index;
	}

}
