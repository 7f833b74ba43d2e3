/*
 * Gender-step presenter contract, adding one call that maps a missing-field name to a skip link.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.base.presenter.Presenter;

public interface ProfileGenderPresenter extends Presenter<ProfileGenderView>{
    void selectSkipTarget(String target);
}
