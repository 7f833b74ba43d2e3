/*
 * View contract for this screen; it adds nothing beyond BaseView.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.base.mvp.BaseView;

public interface ForgotPasswordView extends BaseView {
}
