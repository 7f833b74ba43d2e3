/*
 * Binds OtpFragment's view fields to views from the inflated layout and routes clicks on the
 * resend view to onOtpResendClick through ButterKnife's DebouncingOnClickListener, which ignores
 * repeated clicks in quick succession. Every lookup is required, so a layout lacking one of these
 * ids, or holding a view of another type, fails at bind time. unbind nulls every bound field,
 * removes the click listener and throws IllegalStateException if called a second time.
 */
package ai.tangerine.jido.screens.createAccount.fragment.otpFragment;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class OtpFragment_ViewBinding implements Unbinder {
  private OtpFragment target;

  /**
   * Kept so unbind can remove the click listener.
   */
  private View viewSendAgain;

  public OtpFragment_ViewBinding(final OtpFragment target, View source) {
    this.target = target;

    View view;
    target.otpLayout = Utils.findRequiredViewAsType(source, R.id.otp_layout, "field 'otpLayout'", LinearLayout.class);
    target.otpHeaderTV = Utils.findRequiredViewAsType(source, R.id.heading, "field 'otpHeaderTV'", AppCompatTextView.class);
    target.phoneNumberTV = Utils.findRequiredViewAsType(source, R.id.phone_numberTV, "field 'phoneNumberTV'", AppCompatTextView.class);
    view = Utils.findRequiredView(source, R.id.otp_send_again, "field 'otpSendAgainTV' and method 'onOtpResendClick'");
    target.otpSendAgainTV = Utils.castView(view, R.id.otp_send_again, "field 'otpSendAgainTV'", AppCompatTextView.class);
    viewSendAgain = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOtpResendClick();
      }
    });
    target.otpNotReceivedTV = Utils.findRequiredViewAsType(source, R.id.otp_not_received, "field 'otpNotReceivedTV'", AppCompatTextView.class);
    target.otpTimerTV = Utils.findRequiredViewAsType(source, R.id.otp_timer, "field 'otpTimerTV'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    OtpFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.otpLayout = null;
    target.otpHeaderTV = null;
    target.phoneNumberTV = null;
    target.otpSendAgainTV = null;
    target.otpNotReceivedTV = null;
    target.otpTimerTV = null;

    viewSendAgain.setOnClickListener(null);
    viewSendAgain = null;
  }
}
