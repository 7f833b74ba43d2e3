package ai.tangerine.jido.di;

import ai.tangerine.jido.datamanager.b.ContextAware;
import ai.tangerine.jido.datamanager.b.ContextAwareImpl;

import android.content.Context;

public class SessionModule {

    /**
     * Each call creates a new ContextAwareImpl around the given context.
     */
    public ContextAware provideSession(Context context){
        return new ContextAwareImpl(context);
    }


}
