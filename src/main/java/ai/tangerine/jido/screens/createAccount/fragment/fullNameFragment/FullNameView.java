/*
 * Callbacks the full-name presenter uses to show an accepted name and to enable or disable moving
 * on.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.base.mvp.BaseView;

public interface FullNameView extends BaseView {

  void showName(CharSequence s);

  void enableNext();

  void disableNext();
}
