/*
 * Builds a PreferenceStore by wrapping the given Context in a new SharedPrefsStore, a new instance
 * per call.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.preference.SharedPrefsStore;

import android.content.Context;

public class DataSourceModule {

    public PreferenceStore provideDataSource(Context context){
        return new SharedPrefsStore(context);
    }


}
