/*
 * Serves a static in-memory list of name and number pairs through a content provider registered
 * under the contacts authority. install empties the list and registers the provider, add appends
 * pairs, and query copies them, sorts them if asked and projects them into a cursor. The list is
 * static, so every provider instance and test step sees the same rows.
 */
package ai.tangerine.host;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.ContactsContract.CommonDataKinds.Phone;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/**
 * The phone's address book under Robolectric: the part of the system contacts provider the app reads
 * (phone rows under Phone.CONTENT_URI: display name and number, sorted by name). Like the real one it
 * refuses a caller without READ_CONTACTS. The step "contact NAME NUMBER" (or {@link #add}) adds a row.
 */
public class PhoneContacts extends ContentProvider {

    private static final List<String[]> rows = new ArrayList<>();

    /**
     * Clears before registering, so rows added before install are dropped; add rows after this
     * call.
     */
    static void install() {
        rows.clear();
        Robolectric.buildContentProvider(PhoneContacts.class).create(ContactsContract.AUTHORITY);
    }

    /**
     * No check for duplicates: adding the same name twice gives two rows.
     */
    public static void add(String name, String number) {
        rows.add(new String[]{name, number});
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
        if (getContext().checkCallingOrSelfPermission(Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
            throw new SecurityException("Permission Denial: reading contacts requires " + Manifest.permission.READ_CONTACTS);
        }
        // A null projection returns both columns, name first.
        if (projection == null) projection = new String[]{Phone.DISPLAY_NAME, Phone.NUMBER};
        // Sorting a copy leaves the stored rows in the order they were added.
        List<String[]> sorted = new ArrayList<>(rows);
        // Any sort order beginning with DISPLAY_NAME sorts ascending and case-insensitively; the
        // rest of the string is not read. List.sort is stable, so equal names keep their add
        // order. Example: "bob" then "Alice" come back as Alice, bob.
        if (sortOrder != null && sortOrder.startsWith(Phone.DISPLAY_NAME)) sorted.sort((a, b) -> a[0].compareToIgnoreCase(b[0]));
        MatrixCursor cursor = new MatrixCursor(projection);
        for (String[] row : sorted) {
            Object[] values = new Object[projection.length];
            for (int i = 0; i < projection.length; i++) {
                // Columns other than name and number are filled with null. Example: projection
                // {NUMBER, _ID} gives {number, null} for each row.
                values[i] = projection[i].equals(Phone.DISPLAY_NAME) ? row[0] : projection[i].equals(Phone.NUMBER) ? row[1] : null;
            }
            cursor.addRow(values);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        return Phone.CONTENT_TYPE;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        // Writes go nowhere: insert returns null, and delete and update below report zero rows.
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
