package ai.tangerine.jido.util;

import ai.tangerine.jido.datamanager.DataManager;

/**
 * Helpers that read app-wide values kept by the DataManager.
 */
public class DataUtils {

    /**
     * Theme for screens that let the user pick one. No theme choice is stored in the key-value
     * store, so this returns 0, which keeps the manifest theme (see BaseActivity.onCreate).
     */
    public static int getAppTheme(DataManager dataManager) {
        return 0;
    }
}
