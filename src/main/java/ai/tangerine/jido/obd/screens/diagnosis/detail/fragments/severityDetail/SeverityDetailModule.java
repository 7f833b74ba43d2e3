/*
 * Dagger module that supplies the fragment itself as its SeverityDetailView and builds a
 * SeverityDetailPresenterImpl from that view and the DataManager. The two SeverityDetailModule
 * factory classes call these methods.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityDetail;

import ai.tangerine.jido.datamanager.DataManager;

public class SeverityDetailModule {
    SeverityDetailView provideView(final SeverityDetailFragment fragment) {
        return fragment;
    }

    SeverityDetailPresenter providePresenter(final SeverityDetailView view, final DataManager dataManager) {
        return new SeverityDetailPresenterImpl(view, dataManager);
    }
}
