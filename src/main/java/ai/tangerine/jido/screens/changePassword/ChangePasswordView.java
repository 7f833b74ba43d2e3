/*
 * Callbacks the presenter uses to show or hide a validation message and to report a finished
 * change.
 */
package ai.tangerine.jido.screens.changePassword;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.base.mvp.ViewContract;

public interface ChangePasswordView extends BaseView,ViewContract {


    void showPasswordInfo(int res);

    void hidePasswordInfo();

    void onPasswordChangeSuccess();

}
