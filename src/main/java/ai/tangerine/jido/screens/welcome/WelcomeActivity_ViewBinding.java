/*
 * Connects WelcomeActivity to its inflated layout. The constructor looks up each view by id,
 * assigns the activity's fields and wires the two click handlers; unbind reverses all of it. Only
 * one unbind is allowed per binding, because it clears target first.
 */
package ai.tangerine.jido.screens.welcome;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class WelcomeActivity_ViewBinding implements Unbinder {
  private WelcomeActivity target;

  private View signInView;

  private View signUpView;

  public WelcomeActivity_ViewBinding(final WelcomeActivity target, View source) {
    this.target = target;

    View view;
    // The description text goes into the exception raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.sign_in_account, "field 'btnSignIn' and method 'onSignInClick'");
    target.btnSignIn = Utils.castView(view, R.id.sign_in_account, "field 'btnSignIn'", AppCompatTextView.class);
    signInView = view;
    // The debouncing listener drops extra clicks that arrive in the same frame, so a double tap
    // does not start login twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignInClick();
      }
    });
    target.welcome_msg = Utils.findRequiredViewAsType(source, R.id.welcome_msg, "field 'welcome_msg'", AppCompatTextView.class);
    target.welcome_tagLine = Utils.findRequiredViewAsType(source, R.id.welcome_tagline, "field 'welcome_tagLine'", AppCompatTextView.class);
    target.termsPolicy = Utils.findRequiredViewAsType(source, R.id.terms_policy, "field 'termsPolicy'", AppCompatTextView.class);
    target.welcomeIllustrationIV = Utils.findRequiredViewAsType(source, R.id.welcome_illustration, "field 'welcomeIllustrationIV'", AppCompatImageView.class);
    // The sign-up view has no field; it is kept only so that unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.sign_up, "method 'onSignUpClick'");
    signUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSignUpClick();
      }
    });
  }

  @Override
  public void unbind() {
    WelcomeActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnSignIn = null;
    target.welcome_msg = null;
    target.welcome_tagLine = null;
    target.termsPolicy = null;
    target.welcomeIllustrationIV = null;

    // Clearing the listeners stops the views from holding the anonymous classes, which reference
    // the activity.
    signInView.setOnClickListener(null);
    signInView = null;
    signUpView.setOnClickListener(null);
    signUpView = null;
  }
}
