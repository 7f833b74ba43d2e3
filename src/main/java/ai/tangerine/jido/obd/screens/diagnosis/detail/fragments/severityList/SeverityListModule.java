/*
 * Dagger module that exposes SeverityListFragment as its SeverityListView and builds a
 * SeverityListPresenterImpl around that view.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail.fragments.severityList;

import dagger.Module;
import dagger.Provides;

@Module
public class SeverityListModule {

    @Provides
    SeverityListView provideView(SeverityListFragment fragment){
        return fragment;
    }


    @Provides
    SeverityListPresenter providePresenter(SeverityListView view){
        return new SeverityListPresenterImpl(view);
    }
}
