/*
 * Wraps the given Context in a new ContextAwareImpl and returns it as a ContextAware, one per
 * call.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.context.ContextAware;
import ai.tangerine.jido.datamanager.context.ContextAwareImpl;

import android.content.Context;

public class SessionModule {

    public ContextAware provideSession(Context context){
        return new ContextAwareImpl(context);
    }


}
