package ai.tangerine.datasdk;

/**
 * Sends one stored payload to the backend.
 */
interface Sender {
    /**
     * @param payload the JSON text of the file
     * @param apiPath "sensorsData", "startTrip" or "endTrip"
     */
    void send(String payload, String apiPath, UploadCallback callback);
}
