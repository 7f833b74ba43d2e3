/*
 * Three genders, each paired with a fixed integer code that getValue returns: 1, 2 and 3 in
 * declaration order.
 */
package ai.tangerine.jido.screens.profileView;

public enum Gender {
	MALE(1),
	FEMALE(2),
	OTHERS(3);
	private int value;

	Gender(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
