package ai.tangerine.jido.datamanager.network.response;

/**
 * Result of v1/createPairDevice. Callers read no field.
 */
public class PairDeviceResponse {
}
