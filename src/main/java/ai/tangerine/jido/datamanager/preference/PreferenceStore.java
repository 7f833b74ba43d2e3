/*
 * Typed key-value storage. Each value type has a put and a get that takes a caller-supplied
 * default. Boolean, int, long and String also have a one-argument get whose fallback is left to
 * the implementation. Float has no such get, and clear removes every entry.
 */
package ai.tangerine.jido.datamanager.preference;

/**
 * Key-value preference storage.
 */
public interface PreferenceStore {

    void putBoolean(String key, boolean value);

    boolean getBoolean(String key);

    boolean getBoolean(String key, boolean defaultValue);

    void putInt(String key, int value);

    int getInt(String key);

    int getInt(String key, int defaultValue);

    void putLong(String key, long value);

    long getLong(String key);

    long getLong(String key, long defaultValue);

    void putFloat(String key, float value);

    float getFloat(String key, float defaultValue);

    void putString(String key, String value);

    String getString(String key);

    String getString(String key, String defaultValue);

    void clear();
}
