/*
 * Turns a failed Retrofit response's error body into an APIError with Gson; a missing body, an
 * unreadable stream or malformed JSON yields null instead of an exception.
 */
package ai.tangerine.jido.datamanager.network;

import com.google.gson.Gson;

import java.io.IOException;

import retrofit2.Response;

public class ErrorUtils {

    public static APIError parseError(Response<?> response) {
        APIError error;
        try {
            error = new Gson().fromJson(response.errorBody().string(), APIError.class);
        } catch (IOException e) {
            error = null;
            e.printStackTrace();
        } catch (Exception e) {
            error = null;
        }
        return error;
    }
}
