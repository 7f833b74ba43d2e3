/*
 * Keeps the view and DataManager given at construction. attachView and detachView do nothing, so
 * the view stays the one passed to the constructor.
 */
package ai.tangerine.jido.screens.walkthrough;

import ai.tangerine.jido.datamanager.DataManager;

public class WalkThroughPresenterImpl implements  WalkThroughPresenter {

    WalkThroughView view;
    DataManager dataManager;

    public WalkThroughPresenterImpl(WalkThroughView view,DataManager dataManager){
        this.view=view;
        this.dataManager=dataManager;

    }

    @Override public int getThemeResId() {
        return 0;
    }

    @Override public void attachView(WalkThroughView view) {

    }


    @Override public void detachView() {

    }

    @Override public void markWalkThroughDone() {
        // Stores true under is_walk_through_done in the key-value store. Any code that reads this
        // flag must use the same key.
        dataManager.getKeyValueStore().putBoolean("is_walk_through_done",true);
    }

}
