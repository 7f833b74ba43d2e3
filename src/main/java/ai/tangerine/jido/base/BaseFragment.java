/*
 * Common base for fragments hosted by a BaseActivity. It keeps a typed reference to the host, and
 * when its view is created it injects itself and binds the views. It then calls the subclass hooks
 * initData and initViews, in that order. It gives its own child fragments a Dagger injector and
 * offers a reusable progress dialog and keyboard helpers.
 */
package ai.tangerine.jido.base;

import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.lite.R;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;

import butterknife.ButterKnife;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.AndroidSupportInjection;
import dagger.android.support.HasSupportFragmentInjector;

public abstract class BaseFragment extends Fragment implements HasSupportFragmentInjector, BaseView {

    /**
     * Set through BaseFragmentMembersInjector during AndroidSupportInjection.inject and handed to
     * child fragments.
     */
    DispatchingAndroidInjector<Fragment> childFragmentInjector;

    public BaseActivity activity;

    Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast throws ClassCastException if the host activity does not extend BaseActivity.
        activity = (BaseActivity) getActivity();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Injection runs here, after onCreate, so injected fields are not yet set while onCreate
        // runs.
        AndroidSupportInjection.inject(this);
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutResId(), container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Data is prepared before the views are set up, which is the reverse of BaseActivity's
        // order.
        initData();
        initViews(view);
    }


    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return childFragmentInjector;
    }

    protected abstract void initViews(View parentView);

    protected abstract void initData();

    /**
     * Set Content view
     *
     * @return ContentView
     */
    protected abstract int getLayoutResId();

    /**
     * The dialog is created once against the host activity and then reused. Hiding happens only
     * when the dialog is showing and the host is attached and not finishing.
     */
    public void showProgress(boolean show) {
        if (show) {
            if (progressDialog == null) {

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                LayoutInflater inflater = getLayoutInflater();

                builder.setView(inflater.inflate(R.layout.progress, null));
                progressDialog = builder.create();
                progressDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(getResources().getColor(
                                android.R.color.transparent)));
                progressDialog.setCancelable(false);
            }
            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager;

        if (getActivity() != null) {
            View view = getActivity().getCurrentFocus();
            if (view != null) {
                inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void toggleKeyboard(View view) {
        if (view != null && getActivity() != null) {
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            // Toggles the keyboard, with SHOW_FORCED when showing and HIDE_IMPLICIT_ONLY when
            // hiding. The view argument only gates the call.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }
}
