// Stand-in for the CountryCodePicker library's com.hbb20.CountryCodePicker (library not served).
package com.hbb20;

import android.app.AlertDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Shows the selected country's dialling code ("+95 ▾"); a tap opens the country list. Together with the
 * registered carrier-number EditText it gives the full number and checks its length against the
 * country's national number lengths (a leading trunk '0' is not counted).
 * The default country is the SIM's, else the network's, else Myanmar.
 */
public class CountryCodePicker extends TextView {

    public interface OnCountryChangeListener {
        void onCountrySelected();
    }

    public interface PhoneNumberValidityChangeListener {
        void onValidityChanged(boolean isValidNumber);
    }

    /**
     * Only these 28 countries, each with a plain length range. The library lists every country and
     * validates numbers with libphonenumber, not by length alone.
     */
    static final List<Country> COUNTRIES = Arrays.asList(
            new Country("MM", "95", "Myanmar", 7, 10),
            new Country("AU", "61", "Australia", 9, 9),
            new Country("BD", "880", "Bangladesh", 10, 10),
            new Country("KH", "855", "Cambodia", 8, 9),
            new Country("CA", "1", "Canada", 10, 10),
            new Country("CN", "86", "China", 10, 11),
            new Country("FR", "33", "France", 9, 9),
            new Country("DE", "49", "Germany", 10, 11),
            new Country("HK", "852", "Hong Kong", 8, 8),
            new Country("IN", "91", "India", 10, 10),
            new Country("ID", "62", "Indonesia", 8, 12),
            new Country("JP", "81", "Japan", 9, 10),
            new Country("LA", "856", "Laos", 8, 10),
            new Country("MY", "60", "Malaysia", 8, 10),
            new Country("NP", "977", "Nepal", 10, 10),
            new Country("NZ", "64", "New Zealand", 8, 10),
            new Country("PK", "92", "Pakistan", 10, 10),
            new Country("PH", "63", "Philippines", 8, 10),
            new Country("SA", "966", "Saudi Arabia", 9, 9),
            new Country("SG", "65", "Singapore", 8, 8),
            new Country("KR", "82", "South Korea", 9, 10),
            new Country("LK", "94", "Sri Lanka", 9, 9),
            new Country("TW", "886", "Taiwan", 9, 9),
            new Country("TH", "66", "Thailand", 8, 9),
            new Country("AE", "971", "United Arab Emirates", 8, 9),
            new Country("GB", "44", "United Kingdom", 9, 10),
            new Country("US", "1", "United States", 10, 10),
            new Country("VN", "84", "Vietnam", 9, 10));

    private Country defaultCountry;
    private Country selectedCountry;
    private EditText carrierNumberEditText;
    private String carrierNumber = "";
    private OnCountryChangeListener countryChangeListener;
    private PhoneNumberValidityChangeListener validityChangeListener;
    private Boolean lastValidity;

    public CountryCodePicker(Context context) {
        this(context, null);
    }

    public CountryCodePicker(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountryCodePicker(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // No XML attributes are read, and detection by SIM and then network always runs. In the
        // library, attributes set the default country and whether it is detected at all.
        defaultCountry = detectCountry(context);
        selectedCountry = defaultCountry;
        setGravity(Gravity.CENTER_VERTICAL);
        setClickable(true);
        setOnClickListener(v -> showCountryDialog());
        showSelection();
    }

    private static Country detectCountry(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null) {
            Country c = byNameCode(tm.getSimCountryIso());
            if (c == null) {
                c = byNameCode(tm.getNetworkCountryIso());
            }
            if (c != null) {
                return c;
            }
        }
        return COUNTRIES.get(0);
    }

    private static Country byNameCode(String nameCode) {
        if (TextUtils.isEmpty(nameCode)) {
            return null;
        }
        for (Country c : COUNTRIES) {
            if (c.getNameCode().equalsIgnoreCase(nameCode)) {
                return c;
            }
        }
        return null;
    }

    private static Country byPhoneCode(String phoneCode) {
        for (Country c : COUNTRIES) {
            if (c.getPhoneCode().equals(phoneCode)) {
                return c;
            }
        }
        return null;
    }

    private void showCountryDialog() {
        String[] names = new String[COUNTRIES.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = COUNTRIES.get(i).toString();
        }
        // A plain list with no search field and no flags, unlike the library's picker dialog,
        // which has both.
        new AlertDialog.Builder(getContext())
                .setItems(names, (dialog, which) -> selectCountry(COUNTRIES.get(which)))
                .show();
    }

    private void selectCountry(Country country) {
        if (country == null) {
            return;
        }
        selectedCountry = country;
        showSelection();
        if (countryChangeListener != null) {
            countryChangeListener.onCountrySelected();
        }
        // as the library does, a picked country always reports the number's validity, changed or not
        lastValidity = null;
        checkValidity();
    }

    private void showSelection() {
        setText(String.format(Locale.US, "+%s \u25BE", selectedCountry.getPhoneCode()));
    }

    // ---- carrier number ----

    public void registerCarrierNumberEditText(EditText editText) {
        carrierNumberEditText = editText;
        if (!TextUtils.isEmpty(carrierNumber) && TextUtils.isEmpty(editText.getText())) {
            editText.setText(carrierNumber);
        }
        lastValidity = isValidFullNumber();
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                checkValidity();
            }
        });
    }

    private void checkValidity() {
        boolean valid = isValidFullNumber();
        if (lastValidity == null || lastValidity != valid) {
            lastValidity = valid;
            if (validityChangeListener != null) {
                validityChangeListener.onValidityChanged(valid);
            }
        }
    }

    /** Digits of the carrier number without a leading trunk '0'. */
    private String nationalNumber() {
        String raw = carrierNumberEditText != null ? carrierNumberEditText.getText().toString() : carrierNumber;
        String digits = raw.replaceAll("[^0-9]", "");
        while (digits.startsWith("0")) {
            digits = digits.substring(1);
        }
        return digits;
    }

    public boolean isValidFullNumber() {
        return selectedCountry.isValidNationalNumber(nationalNumber());
    }

    /** Country code and number, digits only, e.g. "959123456789". */
    public String getFullNumber() {
        return selectedCountry.getPhoneCode() + nationalNumber();
    }

    public String getFullNumberWithPlus() {
        return "+" + getFullNumber();
    }

    /** e.g. "+95 9123456789". */
    public String getFormattedFullNumber() {
        return "+" + selectedCountry.getPhoneCode() + " " + nationalNumber();
    }

    /** Takes "+959123..." or "959123...": the longest known code prefix picks the country, the rest is the number. */
    public void setFullNumber(String fullNumber) {
        // The country comes only from a one- to three-digit prefix matched against this short
        // list, so "+1" always gives Canada, which comes first. The library detects the country
        // with libphonenumber.
        String digits = fullNumber == null ? "" : fullNumber.replaceAll("[^0-9]", "");
        Country country = null;
        String rest = digits;
        for (int len = Math.min(3, digits.length()); len >= 1 && country == null; len--) {
            country = byPhoneCode(digits.substring(0, len));
            if (country != null) {
                rest = digits.substring(len);
            }
        }
        if (country != null && country != selectedCountry) {
            selectedCountry = country;
            showSelection();
        }
        carrierNumber = rest;
        if (carrierNumberEditText != null) {
            carrierNumberEditText.setText(rest);
        }
        checkValidity();
    }

    // ---- selected and default country ----

    public String getSelectedCountryNameCode() {
        return selectedCountry.getNameCode();
    }

    public String getSelectedCountryCode() {
        return selectedCountry.getPhoneCode();
    }

    public int getSelectedCountryCodeAsInt() {
        return Integer.parseInt(selectedCountry.getPhoneCode());
    }

    /**
     * Gives the same English name as getSelectedCountryEnglishName. The library returns the name
     * in the picker's display language here.
     */
    public String getSelectedCountryName() {
        return selectedCountry.getName();
    }

    public String getSelectedCountryEnglishName() {
        return selectedCountry.getName();
    }

    public int getDefaultCountryCodeAsInt() {
        return Integer.parseInt(defaultCountry.getPhoneCode());
    }

    public String getDefaultCountryNameCode() {
        return defaultCountry.getNameCode();
    }

    public void setDefaultCountryUsingNameCode(String nameCode) {
        Country c = byNameCode(nameCode);
        if (c != null) {
            defaultCountry = c;
        }
    }

    public void setCountryForPhoneCode(int phoneCode) {
        Country c = byPhoneCode(String.valueOf(phoneCode));
        selectCountry(c != null ? c : defaultCountry);
    }

    public void setCountryForNameCode(String nameCode) {
        Country c = byNameCode(nameCode);
        selectCountry(c != null ? c : defaultCountry);
    }

    public void setOnCountryChangeListener(OnCountryChangeListener listener) {
        countryChangeListener = listener;
    }

    public void setPhoneNumberValidityChangeListener(PhoneNumberValidityChangeListener listener) {
        validityChangeListener = listener;
    }
}
