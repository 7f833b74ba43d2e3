/*
 * Presenter contract for the video screen, adding no methods to the generic Presenter bound to
 * CollisionVideoPlayerView.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import ai.tangerine.jido.base.presenter.Presenter;

public interface CollisionVideoPlayerPresenter extends Presenter<CollisionVideoPlayerView> {
}
