package ai.tangerine.jido.datamanager.network.response;

/**
 * Result of an emergency contact update. Callers read no field.
 */
public class UpdateEmergencyContactResponse {
}
