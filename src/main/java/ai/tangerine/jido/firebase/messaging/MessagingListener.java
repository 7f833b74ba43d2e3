/*
 * Empty marker type with no methods; MainFirebaseMessagingService implements it.
 */
package ai.tangerine.jido.firebase.messaging;

public interface MessagingListener {
}
