package ai.tangerine.jido.datamanager.network.response.getNotifications;

/**
 * Result of v1/dismisNotification. Only a non-null body is checked.
 */
public class DismissNotification {
}
