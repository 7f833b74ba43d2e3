/*
 * Callbacks the email presenter uses to set the skip target and last-item flag and to report
 * whether the email is valid.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileEmail;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfileEmailView extends BaseView  {

    void showSkipTo(String field);
    void setNextIndex(int index);
    void setLastItem(boolean isLast);

    void showValidEmail();
    void showInvalidEmail();
}
