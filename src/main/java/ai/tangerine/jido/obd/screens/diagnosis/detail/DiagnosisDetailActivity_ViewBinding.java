/*
 * Connects DiagnosisDetailActivity to its layout: the constructor fills the four view fields and
 * hooks the back icon to onBackClick, and unbind clears those fields and the listener. unbind may
 * run only once per binding.
 */
package ai.tangerine.jido.obd.screens.diagnosis.detail;

import ai.tangerine.jido.lite.R;

import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class DiagnosisDetailActivity_ViewBinding implements Unbinder {
  private DiagnosisDetailActivity target;

  private View backView;

  public DiagnosisDetailActivity_ViewBinding(final DiagnosisDetailActivity target,
      View source) {
    this.target = target;

    View view;
    target.detailFragmentContainer = Utils.findRequiredViewAsType(source, R.id.detail_fragment_container, "field 'detailFragmentContainer'", FrameLayout.class);
    target.partsTitleTV = Utils.findRequiredViewAsType(source, R.id.parts_title_tv, "field 'partsTitleTV'", AppCompatTextView.class);
    target.carIV = Utils.findRequiredViewAsType(source, R.id.car_iv, "field 'carIV'", AppCompatImageView.class);
    // headerBg is looked up as a plain View, so any view type with that id is accepted.
    target.headerBg = Utils.findRequiredView(source, R.id.headerBg, "field 'headerBg'");
    view = Utils.findRequiredView(source, R.id.back_iv, "method 'onBackClick'");
    backView = view;
    // The debouncing listener drops repeat clicks that arrive before it re-enables, then calls
    // onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    DiagnosisDetailActivity target = this.target;
    // The first unbind sets target to null, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.detailFragmentContainer = null;
    target.partsTitleTV = null;
    target.carIV = null;
    target.headerBg = null;

    backView.setOnClickListener(null);
    backView = null;
  }
}
