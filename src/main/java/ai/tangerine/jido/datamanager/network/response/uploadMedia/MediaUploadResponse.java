package ai.tangerine.jido.datamanager.network.response.uploadMedia;

/**
 * Result of the v1/media upload. Callers read no field.
 */
public class MediaUploadResponse {
}
