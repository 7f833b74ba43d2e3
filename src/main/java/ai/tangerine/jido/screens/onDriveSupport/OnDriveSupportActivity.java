/*
 * Support screen that shows a SupportFragment in its container under a toolbar titled with the
 * support string. The argument passed to the fragment is chosen from the launching intent. The
 * members injector assigns the presenter, which is handed back to the base activity through
 * getPresenter.
 */
package ai.tangerine.jido.screens.onDriveSupport;

import ai.tangerine.jido.base.BaseActivity;
import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.lite.R;
import ai.tangerine.jido.screens.dashboard.fragments.support.SupportFragment;

import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

public class OnDriveSupportActivity extends BaseActivity implements OnDriveSupportView {
    @BindView(R.id.toolbar_small)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    AppCompatTextView toolbarTitle;

    /**
     * Package-visible so that OnDriveSupportActivity_MembersInjector can assign it directly.
     */
    OnDriveSupportPresenter presenter;

    @Override
    protected void initData() {
        // Only the presence of EXTRA_FROM_OBD_MORE is checked, not its value. Such a launch gets
        // SupportFragment.newInstance(0), and every other launch gets newInstance(1).
        if(getIntent().hasExtra("EXTRA_FROM_OBD_MORE"))
            replaceFragment(R.id.container, getSupportFragmentManager(), SupportFragment.newInstance(0));
        else
            replaceFragment(R.id.container, getSupportFragmentManager(), SupportFragment.newInstance(1));
    }

    @Override
    protected void initViews() {
        setSupportActionBar(toolbar);
        toolbarTitle.setText(R.string.support_title);
    }

    @Override
    protected Presenter getPresenter() {
        return presenter;
    }

    /**
     * Tapping the toolbar back control closes the screen without any further handling.
     */
    @OnClick(R.id.toolbar_back) public void onBackClick() {
        finish();
    }
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_ondrive_support;
    }
}
