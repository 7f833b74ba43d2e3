/*
 * Stores typed preference values in one private SharedPreferences file, opened in the constructor
 * and reused by every call. Writes go through apply, so the in-memory value changes at once and
 * the disk write happens in the background. clear uses commit instead and writes synchronously.
 * One-argument getters fall back to false, 0 or an empty string.
 */
package ai.tangerine.jido.datamanager.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Android SharedPreference based implementation
 */
public class SharedPrefsStore implements PreferenceStore {

    private Context context;

    private SharedPreferences prefs;

    private String prefFileName = "_preference";

    public SharedPrefsStore(Context context) {
        this.context = context;
        // The file name is fixed, so every instance reads and writes the same "_preference" file.
        // MODE_PRIVATE limits access to this app.
        prefs = this.context.getSharedPreferences(prefFileName, Context.MODE_PRIVATE);
    }


    @Override
    public void putBoolean(String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        // Under the SharedPreferences contract, reading a key that was stored as a different type
        // throws ClassCastException; the default is returned only when the key is absent.
        return prefs.getBoolean(key, defaultValue);
    }

    @Override
    public void putInt(String key, int value) {
        prefs.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        prefs.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    @Override
    public void putFloat(String key, float value) {
        prefs.edit().putFloat(key, value).apply();
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return prefs.getFloat(key, defaultValue);
    }

    @Override
    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    @Override
    public void clear() {
        // Removes every key in the shared file, including keys written through other instances.
        // commit blocks until the write finishes, and its boolean result is ignored.
        prefs.edit().clear().commit();
    }
}
