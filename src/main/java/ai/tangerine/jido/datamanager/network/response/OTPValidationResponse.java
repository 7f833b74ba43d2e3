package ai.tangerine.jido.datamanager.network.response;

/**
 * Result of an OTP validation or password reset. Callers read no field; success is the call's outcome.
 */
public class OTPValidationResponse {
}
