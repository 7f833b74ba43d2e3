/*
 * Validates the typed full name and stores it in the DataManager's key-value store under
 * FULL_NAME. It tells the view whether moving on is allowed.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.datamanager.DataManager;

public class FullNamePresenterImpl implements FullNamePresenter {

  private FullNameView view;
  private DataManager dataManager;

  FullNamePresenterImpl(FullNameView view, DataManager dataManager) {
    this.view = view;
    this.dataManager = dataManager;
  }

  @Override
  public void attachView(FullNameView view) {
  }

  @Override
  public void detachView() {
  }

  @Override
  public int getThemeResId() {
    return 0;
  }

  @Override
  public void onNameChanged(CharSequence name) {
    // The name is accepted when the trimmed text holds a space and the raw length is at most 30.
    // For example, "Ann Lee" passes, while "Ann " fails because trimming removes its only space.
    // Rejected input overwrites the stored value with an empty string.
    if (name.length() > 0 && name.toString().trim().contains(" ") && name.length() <= 30) {
      view.enableNext();
      view.showName(name);
      saveName(name.toString());
    } else {
      view.disableNext();
      saveName("");
    }
  }

  public void saveName(String name) {
    dataManager.getKeyValueStore().putString("FULL_NAME", name);
  }
}
