/*
 * Supplies the video screen's dependencies. The activity itself serves as the view, and the
 * presenter is built from that view plus the DataManager, so the presenter holds a reference to
 * the activity.
 */
package ai.tangerine.jido.screens.collisionVideoPlayer;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class CollisionVideoPlayerModule {

    @Provides
    CollisionVideoPlayerView provideView(CollisionVideoPlayerActivity activity) {
        return activity;
    }

    @Provides
    CollisionVideoPlayerPresenter providePresenter(CollisionVideoPlayerView view, DataManager dataManager) {
        return new CollisionVideoPlayerPresenterImpl(view, dataManager);
    }
}
