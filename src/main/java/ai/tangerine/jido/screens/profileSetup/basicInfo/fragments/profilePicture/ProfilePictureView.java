/*
 * View callbacks the profile-picture presenter uses to set the skip link and the save permission.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profilePicture;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfilePictureView extends BaseView {


    void setSkipText(String s);

    void setSkipPosition(int position);

    void setSaveEnabled(boolean saveAll);
}
