/*
 * Makes the fragment serve as its own WalkThroughFragmentView and builds a
 * WalkThroughFragmentPresenterImpl from that view and a DataManager.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.datamanager.DataManager;

public class WalkThroughFragmentModule {

    WalkThroughFragmentView provideView(WalkThroughFragment walkThroughFragment){
        return walkThroughFragment;
    }

    WalkThroughFragmentPresenter providePresenter(WalkThroughFragmentView walkThroughFragmentView, DataManager dataManager){
        return new WalkThroughFragmentPresenterImpl(walkThroughFragmentView,dataManager);
    }
}
