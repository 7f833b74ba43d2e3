package ai.tangerine.jido.datamanager.network.response;

/**
 * Result of v1/user/logout. Callers read no field.
 */
public class LogoutResponse {
}
