package ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber;

/**
 * One emergency number of the support answer. Callers read no field.
 */
public class EmergencyContact {
}
