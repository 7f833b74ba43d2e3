/*
 * Holds the Context given to its constructor in a private field, typed as the ContextAware marker.
 */
package ai.tangerine.jido.datamanager.context;

import android.content.Context;

public class ContextAwareImpl implements ContextAware {

    private Context context;

    public ContextAwareImpl(Context context) {
        this.context = context;
    }
}
