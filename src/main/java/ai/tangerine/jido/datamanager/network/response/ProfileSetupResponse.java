package ai.tangerine.jido.datamanager.network.response;

/**
 * Result of a profile update, vehicle sync or emergency SMS. Callers read no field.
 */
public class ProfileSetupResponse {
}
