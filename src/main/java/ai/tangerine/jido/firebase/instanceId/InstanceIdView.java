/*
 * Empty view type that the token service implements so it can serve as its own view.
 */
package ai.tangerine.jido.firebase.instanceId;

public interface InstanceIdView {
}
