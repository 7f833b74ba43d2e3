/*
 * Holds the view and DataManager given at construction, answers getThemeResId with 0, and treats
 * attach and detach as no-ops. The constructor is package-private, so only code in this package,
 * such as the module, can build it.
 */
package ai.tangerine.jido.screens.walkthrough.fragment;

import ai.tangerine.jido.datamanager.DataManager;

public class WalkThroughFragmentPresenterImpl implements WalkThroughFragmentPresenter {

    WalkThroughFragmentView view;
    DataManager dataManager;

    WalkThroughFragmentPresenterImpl(WalkThroughFragmentView view,DataManager dataManager){
        this.view=view;
        this.dataManager=dataManager;

    }

    @Override public int getThemeResId() {
        return 0;
    }

    @Override public void attachView(WalkThroughFragmentView view) {

    }


    @Override public void detachView() {

    }

}
