/*
 * Supplies the fragment itself as its view and builds a presenter from that view and the data
 * manager; the factories call these methods.
 */
package ai.tangerine.jido.screens.dashboard.fragments.more;

import ai.tangerine.jido.datamanager.DataManager;

public class MoreModule {

    MoreView provideView(MoreFragment fragment) {
        return fragment;
    }

    MorePresenter providePresenter(MoreView view, DataManager dataManager) {
        return new MorePresenterImpl(view, dataManager);
    }

}
