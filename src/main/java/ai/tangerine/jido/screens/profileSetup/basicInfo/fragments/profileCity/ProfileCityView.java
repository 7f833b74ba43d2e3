/*
 * Callbacks the city presenter uses to set the skip text, the gender target and save-only mode.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileCity;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfileCityView extends BaseView {

	void showSkipText(String text);

	void setGenderId(int genderId);

	void setSaveOnly(boolean saveOnly);

}
