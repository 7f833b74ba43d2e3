/*
 * Dagger module that exposes the fragment as its ProfileCityView and builds a
 * ProfileCityPresenterImpl from that view and the DataManager.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.datamanager.DataManager;

import dagger.Module;
import dagger.Provides;

@Module
public class ProfileCityModule {

    @Provides ProfileCityView provideView(ProfileCityFragment view){
        return view;
    }
    
    @Provides ProfileCityPresenter providePresenter(ProfileCityView view, DataManager appManager){
        return new ProfileCityPresenterImpl(view, appManager);
    }

}
