/*
 * Presenter contract for the full-name screen, adding one callback that receives each edit of the
 * name.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.base.presenter.Presenter;

public interface FullNamePresenter extends Presenter<FullNameView> {

  void onNameChanged(CharSequence name);

}
