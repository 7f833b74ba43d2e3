/*
 * Common base for the app's activities. In onCreate it runs Dagger injection, the theme, the
 * layout and ButterKnife binding in a fixed order, then hands over to the subclass through
 * initViews and initData. Subclasses supply the layout, the presenter whose theme id is applied,
 * and the two init hooks. It also gives child fragments their Dagger injector and offers shared
 * helpers for toasts, a permission confirmation dialog, a reusable progress dialog and the soft
 * keyboard.
 */
package ai.tangerine.jido.base;

import ai.tangerine.jido.base.presenter.Presenter;
import ai.tangerine.jido.base.mvp.BaseView;
import ai.tangerine.jido.lite.R;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.app.AppCompatDelegate;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;
import dagger.android.AndroidInjection;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;
import javax.inject.Inject;
import permissions.dispatcher.PermissionRequest;

public abstract class BaseActivity extends AppCompatActivity implements HasSupportFragmentInjector, BaseView {

    static {
        // Runs once when the class loads, so AppCompat can load vector drawables referenced from
        // resources in every subclass.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Inject
    DispatchingAndroidInjector<Fragment> fragmentInjector;
    protected Context context;
    Dialog progressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        context = this;
        // Injection comes before getThemeResId, which calls getPresenter and so may rely on
        // injected fields. It also comes before super.onCreate, where restored fragments can ask
        // this activity for their injector.
        AndroidInjection.inject(this);

        int theme = getThemeResId();

        // A theme id of 0 keeps the manifest theme. The theme is set before super.onCreate so that
        // it applies to the window and to the inflated views.
        if (theme != 0) {
            setTheme(theme);
        }

        super.onCreate(savedInstanceState);

        int setContentView = getLayoutResId();
        setContentView(setContentView);
        // Binding must follow setContentView, because ButterKnife looks views up in the inflated
        // layout. initViews then runs before initData.
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    protected abstract int getLayoutResId();

    protected abstract void initData();

    protected abstract void initViews();

    protected abstract Presenter getPresenter();

    public int getThemeResId() {
        return getPresenter().getThemeResId();
    }

    /**
     * Returns false and does nothing when the fragment or the manager is null. The fragment is
     * tagged with its simple class name, so two fragments of the same class share a tag. commit
     * throws IllegalStateException if it is called after the activity has saved its state.
     */
    public boolean replaceFragment(int layoutResId, FragmentManager fm,
                                   Fragment fragment) throws IllegalStateException {
        if (fragment != null && fm != null) {
            FragmentTransaction ft = fm.beginTransaction();
            ft.replace(layoutResId, fragment, fragment.getClass().getSimpleName());
            ft.commit();
            return true;
        }
        return false;
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return fragmentInjector;
    }

    /**
     * Show the toast type message from resources
     *
     * @param resId resources
     */
    public void showToast(int resId) {
        // Uses the application context, so the toast is not tied to this activity's window.
        Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showToastMessage(int resId) {
        Toast.makeText(getApplicationContext(), resId, Toast.LENGTH_SHORT).show();
    }


    /**
     * The allow button ends in callback.proceed() and the deny button in callback.cancel().
     */
    public void showConfirmDialog(int title, PermissionRequest callback) {
        // Back press and outside touch cannot close the dialog, so the user has to pick allow or
        // deny.
        new android.support.v7.app.AlertDialog.Builder(this)
                .setPositiveButton(R.string.btn_allow, (dialog, which) -> onAllowClicked(callback, dialog, which))
                .setNegativeButton(R.string.btn_deny, (dialog, which) -> onDenyClicked(callback, dialog, which))
                .setCancelable(false)
                .setTitle(title).show();
    }

    private static void onAllowClicked(PermissionRequest callback, DialogInterface dialog, int which) {
        callback.proceed();
    }

    private static void onDenyClicked(PermissionRequest callback, DialogInterface dialog, int which) {
        callback.cancel();
    }

    public void showProgress(boolean show) {
        if (show) {
            // The dialog is built only once, with the progress layout and a transparent window
            // background, and later calls reuse it.
            if (progressDialog == null) {

                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(this);
                LayoutInflater inflater = getLayoutInflater();

                builder.setView(inflater.inflate(R.layout.progress, null));
                progressDialog = builder.create();

                if (progressDialog.getWindow() != null) {
                    progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
                }

                progressDialog.setCancelable(false);
            }

            progressDialog.show();
        } else if (progressDialog != null && progressDialog.isShowing() && !isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void hideKeyboard() {
        InputMethodManager inputMethodManager;
        // With no focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        View view = this.getCurrentFocus();
        if (view != null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    public void showKeyboard(View view) {
        InputMethodManager inputMethodManager;
        if (view != null) {
            inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                // SHOW_IMPLICIT makes this a soft request. The view passed in should be the one
                // that is to receive input.
                inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
            }
        }
    }
}
