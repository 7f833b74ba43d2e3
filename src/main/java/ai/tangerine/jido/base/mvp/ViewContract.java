/*
 * Callbacks a view offers for errors, a loading indicator and retrying.
 */
package ai.tangerine.jido.base.mvp;

public interface ViewContract {
    void showError(String errorMsg);

    void showLoading();

    void hideLoading();

    void onRetry();

}
