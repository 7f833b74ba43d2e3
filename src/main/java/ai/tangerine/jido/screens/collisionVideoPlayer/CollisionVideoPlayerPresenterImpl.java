/*
 * Presenter for the video screen. It stores the view and DataManager it receives, while attachView
 * and detachView have empty bodies and getThemeResId returns 0. All playback logic sits in the
 * activity.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import ai.tangerine.jido.datamanager.DataManager;

public class CollisionVideoPlayerPresenterImpl implements CollisionVideoPlayerPresenter {

    private CollisionVideoPlayerView view;
    private DataManager dataManager;

    public CollisionVideoPlayerPresenterImpl(CollisionVideoPlayerView view,
                                             DataManager dataManager) {
        this.view = view;
        this.dataManager = dataManager;
    }

    @Override
    public void detachView() {
    }

    @Override
    public void attachView(CollisionVideoPlayerView view) {
    }

    @Override
    public int getThemeResId() {
        return 0;
    }
}
