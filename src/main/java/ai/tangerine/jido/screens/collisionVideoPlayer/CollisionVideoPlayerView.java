/*
 * View contract for the video screen. It adds nothing to BaseView, and the activity implements it.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import ai.tangerine.jido.base.mvp.BaseView;

public interface CollisionVideoPlayerView extends BaseView {
}
