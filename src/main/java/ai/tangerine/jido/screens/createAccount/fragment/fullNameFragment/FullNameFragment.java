/*
 * Collects the full name during account creation. Each edit of the name field goes to the injected
 * presenter, which calls back enableNext, disableNext or showName. Those callbacks forward to the
 * hosting CreateAccountActivity, which toggles its nav button and stores the name. When the page
 * becomes visible, focus moves to the name field after a short delay.
 */
package ai.tangerine.jido.screens.createAccount.fragment.fullNameFragment;

import ai.tangerine.jido.base.BaseFragment;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.createAccount.CreateAccountActivity;

import android.os.Handler;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import butterknife.BindView;

import javax.inject.Inject;

public class FullNameFragment extends BaseFragment implements FullNameView {

  @BindView(R.id.full_name_et)
  TextInputEditText fullNameET;
  @BindView(R.id.full_name_layout)
  TextInputLayout fullNameLayout;

  @Inject
  FullNamePresenter presenter;

  @Override
  protected int getLayoutResId() {
    return R.layout.fragment_full_name;
  }

  @Override
  protected void initViews(final View rootView) {
    // Only onTextChanged does anything. Every keystroke, including a deletion, passes the whole
    // current text to the presenter, so the nav button always follows the latest input.
    fullNameET.addTextChangedListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        presenter.onNameChanged(s);
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  @Override
  public void enableNext() {
    // getActivity() returns null once the fragment is detached, so the result is checked before
    // use. The cast requires the host to be CreateAccountActivity.
    CreateAccountActivity activity = (CreateAccountActivity) getActivity();
    if (activity != null) activity.setNavButtonEnabled(true);
  }

  @Override
  public void disableNext() {
    CreateAccountActivity activity = (CreateAccountActivity) getActivity();
    if (activity != null) activity.setNavButtonEnabled(false);
  }

  @Override
  protected void initData() {
  }

  @Override
  public void showName(CharSequence s) {
    CreateAccountActivity activity = (CreateAccountActivity) getActivity();
    if (activity != null) activity.setName(s.toString());
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    if (isVisibleToUser) {
      // A Handler built without arguments posts to the calling thread's looper, and focus is
      // requested 100 ms later. focusNameField skips a null field because this hint can arrive
      // before views are bound or after they are cleared.
      new Handler().postDelayed(this::focusNameField, 100);
    }
  }

  private void focusNameField() {
    if (fullNameET != null) {
      fullNameET.requestFocus();
      fullNameET.setCursorVisible(true);
    }
  }

  public void refreshState() {
  }
}
