/*
 * Callbacks the presenter drives: show the skip text, store its index, or reset the save/skip
 * layout.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileGender;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfileGenderView extends BaseView{
    void showSkipTo(String target);

    void setSkipToIndex(int skipToIndex);

    void resetSaveSkipLayout();
}
