/*
 * Declares the one action the token-refresh service asks of its presenter.
 */
package ai.tangerine.jido.firebase.instanceId;

public interface InstanceIdPresenter {

    void refreshFirebaseToken(String refreshedToken);
}
