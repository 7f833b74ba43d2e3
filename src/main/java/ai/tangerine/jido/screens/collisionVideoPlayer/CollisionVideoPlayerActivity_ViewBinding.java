/*
 * Assigns the activity's playerView field from the view with id playerView inside source, failing
 * if that view is missing or is not a PlayerView, and clears the field on unbind. unbind may run
 * only once: a second call finds target null and throws IllegalStateException.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import ai.tangerine.jido.lite.R;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.exoplayer2.ui.PlayerView;

public class CollisionVideoPlayerActivity_ViewBinding implements Unbinder {
    private CollisionVideoPlayerActivity target;

    public CollisionVideoPlayerActivity_ViewBinding(CollisionVideoPlayerActivity target, View source) {
        this.target = target;

        target.playerView = Utils.findRequiredViewAsType(source, R.id.playerView, "field 'playerView'", PlayerView.class);
    }

    @Override
    public void unbind() {
        CollisionVideoPlayerActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.playerView = null;
    }
}
