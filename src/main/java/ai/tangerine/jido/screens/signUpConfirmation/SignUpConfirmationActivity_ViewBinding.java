/*
 * Connects a SignUpConfirmationActivity to its inflated layout. The constructor looks up the
 * progress bar and the six step views by id, stores them in the activity's fields, and hooks the
 * navigation button to onClickNavigationBtn. unbind reverses this: it clears every field and the
 * click listener so the activity no longer holds the views, and it can run only once per binding.
 */
package ai.tangerine.jido.screens.signUpConfirmation;

import ai.tangerine.jido.lite.R;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SignUpConfirmationActivity_ViewBinding implements Unbinder {
  private SignUpConfirmationActivity target;

  private View navButtonView;

  public SignUpConfirmationActivity_ViewBinding(final SignUpConfirmationActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the field, if the id is missing from source. The progress bar
    // must also be a LinearLayout, while the step views are accepted as any View.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", LinearLayout.class);
    target.stepOne = Utils.findRequiredView(source, R.id.step_one, "field 'stepOne'");
    target.stepTwo = Utils.findRequiredView(source, R.id.step_two, "field 'stepTwo'");
    target.stepThree = Utils.findRequiredView(source, R.id.step_three, "field 'stepThree'");
    target.stepFour = Utils.findRequiredView(source, R.id.step_four, "field 'stepFour'");
    target.stepFive = Utils.findRequiredView(source, R.id.step_five, "field 'stepFive'");
    target.stepSix = Utils.findRequiredView(source, R.id.step_six, "field 'stepSix'");
    view = Utils.findRequiredView(source, R.id.nav_btn, "method 'onClickNavigationBtn'");
    navButtonView = view;
    // The debouncing listener ignores clicks that arrive before it has re-enabled itself, so rapid
    // repeat taps do not each launch the next screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickNavigationBtn();
      }
    });
  }

  @Override
  public void unbind() {
    SignUpConfirmationActivity target = this.target;
    // target is nulled right after this check, so a second unbind call throws instead of clearing
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.progressBar = null;
    target.stepOne = null;
    target.stepTwo = null;
    target.stepThree = null;
    target.stepFour = null;
    target.stepFive = null;
    target.stepSix = null;

    // navButtonView was kept in the constructor so that its listener can be detached here.
    navButtonView.setOnClickListener(null);
    navButtonView = null;
  }
}
