package ai.tangerine.jido.datamanager.network.response;

/**
 * Result of an emergency contact delete. Callers read no field.
 */
public class DeleteEmergencyContactResponse {
}
