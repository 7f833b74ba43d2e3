/*
 * View type for account creation, declaring nothing beyond BaseView.
 */
package ai.tangerine.jido.screens.createAccount;

import ai.tangerine.jido.base.mvp.BaseView;

public interface CreateAccountView extends BaseView {
}
