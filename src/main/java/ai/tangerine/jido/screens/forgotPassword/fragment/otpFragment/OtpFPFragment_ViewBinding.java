/*
 * Binds the fragment's six view fields from the inflated layout and routes clicks on the
 * send-again view to onOtpResendClick. Each lookup throws if the id is missing or the view has the
 * wrong type. unbind clears the fields and the click listener and can run only once; a second call
 * throws IllegalStateException.
 */
package ai.tangerine.jido.screens.forgotPassword.fragment.otpFragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtpFPFragment_ViewBinding implements Unbinder {
  private OtpFPFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View otpSendAgainView;

  public OtpFPFragment_ViewBinding(final OtpFPFragment target, View source) {
    this.target = target;

    View view;
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", LinearLayout.class);
    target.otpHeaderTV = Utils.findRequiredViewAsType(source, R.id.heading, "field 'otpHeaderTV'", AppCompatTextView.class);
    target.phoneNumberTV = Utils.findRequiredViewAsType(source, R.id.phone_numberTV, "field 'phoneNumberTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.otp_send_again, "field 'otpSendAgainTV' and method 'onOtpResendClick'");
    target.otpSendAgainTV = Utils.castView(view, R.id.otp_send_again, "field 'otpSendAgainTV'", AppCompatTextView.class);
    otpSendAgainView = view;
    // The debouncing listener drops clicks that arrive right after one it has just handled, so
    // fast repeated taps trigger a single resend.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOtpResendClick();
      }
    });
    target.otpNotReceivedTV = Utils.findRequiredViewAsType(source, R.id.otp_not_received, "field 'otpNotReceivedTV'", AppCompatTextView.class);
    target.otpTimerTV = Utils.findRequiredViewAsType(source, R.id.otp_timer, "field 'otpTimerTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OtpFPFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpLayout = null;
    target.otpHeaderTV = null;
    target.phoneNumberTV = null;
    target.otpSendAgainTV = null;
    target.otpNotReceivedTV = null;
    target.otpTimerTV = null;

    otpSendAgainView.setOnClickListener(null);
    otpSendAgainView = null;
  }
}
