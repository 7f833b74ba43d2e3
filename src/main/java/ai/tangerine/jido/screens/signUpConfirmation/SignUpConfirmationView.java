/*
 * View type for the confirmation screen, adding nothing to BaseView.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.jido.base.mvp.BaseView;

public interface SignUpConfirmationView extends BaseView {
}
