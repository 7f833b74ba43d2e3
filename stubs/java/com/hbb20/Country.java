// Stand-in for CountryCodePicker's com.hbb20.Country (library not served): one row of the picker's country table.
package com.hbb20;

public class Country {

    private final String nameCode;
    private final String phoneCode;
    private final String name;
    final int minLength;
    final int maxLength;

    public Country(String nameCode, String phoneCode, String name, int minLength, int maxLength) {
        this.nameCode = nameCode;
        this.phoneCode = phoneCode;
        this.name = name;
        this.minLength = minLength;
        this.maxLength = maxLength;
    }

    /** ISO 3166 alpha-2 code, e.g. "MM". */
    public String getNameCode() {
        return nameCode;
    }

    /** Dialling code without '+', e.g. "95". */
    public String getPhoneCode() {
        return phoneCode;
    }

    /** English name, e.g. "Myanmar". */
    public String getName() {
        return name;
    }

    /** True when a national number (no trunk '0') has a length this country uses. */
    boolean isValidNationalNumber(String digits) {
        return digits.length() >= minLength && digits.length() <= maxLength;
    }

    @Override
    public String toString() {
        return name + " (+" + phoneCode + ")";
    }
}
