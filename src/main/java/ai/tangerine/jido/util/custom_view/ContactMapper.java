package ai.tangerine.jido.util.custom_view;

import ai.tangerine.jido.model.EmergencyContact2;
import ai.tangerine.jido.util.DeviceUtils;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.hbb20.CountryCodePicker;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * Converts between stored emergency contacts, the device contact book and the contact screens.
 * Stored numbers carry their country code, for example "+919876543210".
 */
public class ContactMapper {

    /**
     * Copy of a stored contact for the import screen's preselected list. The label holds the stored
     * number; contactNo holds the national number, so rows of the device contact book (split the
     * same way) are matched against it by digits.
     */
    public static EmergencyContact2 mapContact(EmergencyContact2 contact, Context context) {
        EmergencyContact2 mapped = new EmergencyContact2(contact.getName(), contact.getPhone(), contact.getEmergencyId());
        mapped.setRelationship(contact.getRelationship());
        mapped.setLabel(contact.getPhone());
        splitNumber(mapped, contact.getPhone(), context);
        return mapped;
    }

    /**
     * Copy of a stored contact for the edit screen. The label keeps the stored number, which the
     * duplicate check skips as the contact's own. The country code is split off into sortOrder and
     * contactNo keeps the national number, as the contact card shows them.
     */
    public static EmergencyContact2 toEditContact(EmergencyContact2 contact, Context context) {
        return mapContact(contact, context);
    }

    /**
     * As the contact card takes a number: an international one ("+91 98450 12345") gives its country
     * code to sortOrder and its national digits to contactNo; any other keeps its digits without a
     * leading trunk '0', for the card's default country.
     */
    private static void splitNumber(EmergencyContact2 contact, String phone, Context context) {
        if (TextUtils.isEmpty(phone)) {
            return;
        }
        String digits = DeviceUtils.keepDigitsOnly(phone);
        if (phone.trim().startsWith("+")) {
            CountryCodePicker picker = new CountryCodePicker(context);
            picker.setFullNumber(phone);
            String code = String.valueOf(picker.getSelectedCountryCodeAsInt());
            if (digits.startsWith(code)) {
                contact.setSortOrder(picker.getSelectedCountryCodeAsInt());
                contact.setContactNo(digits.substring(code.length()));
            }
        } else {
            contact.setContactNo(digits.replaceFirst("^0+", ""));
        }
    }

    /**
     * Reads the device contact book, sorted by name, one row per distinct number, the label showing
     * the number as the book has it and the card's parts split off (splitNumber). The user's own
     * number is left out. Reads nothing without the contacts permission or provider; the list is
     * then empty. Call it off the main thread.
     */
    public static ArrayList<EmergencyContact2> loadContacts(Context context, String userPhoneNumber) {
        ArrayList<EmergencyContact2> contacts = new ArrayList<>();
        HashSet<String> seenNumbers = new HashSet<>();
        String userDigits = userPhoneNumber == null ? "" : DeviceUtils.keepDigitsOnly(userPhoneNumber);
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.NUMBER};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(
                    ContactsContract.CommonDataKinds.Phone.CONTENT_URI, projection, null, null,
                    ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC");
            while (cursor != null && cursor.moveToNext()) {
                String name = cursor.getString(0);
                String number = cursor.getString(1);
                if (TextUtils.isEmpty(number)) {
                    continue;
                }
                String digits = DeviceUtils.keepDigitsOnly(number);
                if (digits.isEmpty() || !seenNumbers.add(digits)) {
                    continue;
                }
                String national = digits.replaceFirst("^0+", "");
                if (!userDigits.isEmpty() && (digits.endsWith(userDigits)
                        || (!national.isEmpty() && userDigits.endsWith(national)))) {
                    continue;
                }
                EmergencyContact2 contact = new EmergencyContact2(TextUtils.isEmpty(name) ? number : name, number);
                contact.setLabel(number);
                splitNumber(contact, number, context);
                contacts.add(contact);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return contacts;
    }
}
