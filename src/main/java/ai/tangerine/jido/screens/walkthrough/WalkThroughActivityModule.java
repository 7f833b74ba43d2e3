/*
 * Maps the activity to its WalkThroughView role and builds a WalkThroughPresenterImpl from that
 * view and a DataManager.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.datamanager.DataManager;

public class WalkThroughActivityModule {

  WalkThroughView provideView(WalkThroughActivity walkThroughActivity){
    return walkThroughActivity;
  }

  WalkThroughPresenter providePresenter(WalkThroughView walkThroughView, DataManager dataManager){
    return new WalkThroughPresenterImpl(walkThroughView,dataManager);
  }

}
