/*
 * Callbacks the date-of-birth presenter uses to set the skip text, the next index and the
 * last-item flag.
 */
package ai.tangerine.jido.screens.profileSetup.basicInfo.fragments.profileDob;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ProfileDobView extends BaseView {
    void showSkipTo(String field);
    void setNextIndex(int index);
    void setLastItem(boolean isLast);
}
