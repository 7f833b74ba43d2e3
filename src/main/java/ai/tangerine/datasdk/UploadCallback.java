package ai.tangerine.datasdk;

/**
 * Result of one upload. Exactly one of the two methods is called, on a background thread.
 */
interface UploadCallback {
    void onSuccess();

    void onFailure();
}
