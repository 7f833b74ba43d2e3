/*
 * Connects ForgotPasswordActivity's Butter Knife fields and click handlers to its layout views.
 * The constructor finds each required view and registers the two click listeners, and unbind
 * clears all of it.
 */
package ai.tangerine.jido.screens.forgotPassword;

import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.uiutil.NoSwipeViewPager;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ForgotPasswordActivity_ViewBinding implements Unbinder {
    private ForgotPasswordActivity target;
    /**
     * Kept so unbind can detach their click listeners.
     */
    private View navBtnView;
    private View backView;

    public ForgotPasswordActivity_ViewBinding(final ForgotPasswordActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing or the view has the wrong type, and
        // the quoted text names the field in that error.
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", NoSwipeViewPager.class);
        // One lookup serves both the navBtn field and the onNavBtnClick handler.
        view = Utils.findRequiredView(source, R.id.nav_btn, "field 'navBtn' and method 'onNavBtnClick'");
        target.navBtn = Utils.castView(view, R.id.nav_btn, "field 'navBtn'", ImageView.class);
        navBtnView = view;
        // The debouncing listener drops a rapid repeat click, so one tap submits the current page
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onNavBtnClick();
            }
        });
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_small, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", AppCompatTextView.class);
        target.validationMessageTV = Utils.findRequiredViewAsType(source, R.id.validation_message, "field 'validationMessageTV'", AppCompatTextView.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'onBackClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        ForgotPasswordActivity target = this.target;
        // A second unbind call fails fast instead of touching cleared state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPager = null;
        target.navBtn = null;
        target.progressBar = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.validationMessageTV = null;

        // Removing the listeners stops them from calling into the activity once the bindings are
        // gone.
        navBtnView.setOnClickListener(null);
        navBtnView = null;
        backView.setOnClickListener(null);
        backView = null;
    }
}
