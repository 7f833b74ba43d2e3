/*
 * Turns Retrofit's two callbacks into onSuccess and a single onFailure(APIError). A 2xx reply goes
 * to onSuccess with its body, which may be null, and the raw response. A non-2xx body is parsed by
 * ErrorUtils, and thrown exceptions become fixed messages with code 0.
 */
package ai.tangerine.jido.datamanager.network;

import android.text.TextUtils;

import java.io.IOException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public abstract class RestCallback<T> implements Callback<T> {


    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        response.code();
        response.message();
        if (response.isSuccessful()) {
            onSuccess(response.body(), response);
            return;
        }
        APIError error = ErrorUtils.parseError(response);
        // A parsed error is passed on only when its message is non-null, so every APIError
        // reaching onFailure has a non-null message.
        if (error != null && error.message != null) {
            onFailure(error);
        } else {
            APIError apiError = new APIError();
            apiError.code = 0;
            apiError.message = "Unexpected Error";
            onFailure(apiError);
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        APIError error = new APIError();
        // Connection failures and timeouts arrive here, and so does an IOException from
        // RestInterceptor's synchronous token refresh.
        if (t instanceof IOException) {
            error.code = 0;
            error.message = "Please check your network connection";
            onFailure(error);
        } else if (t instanceof IllegalArgumentException) {
            if (!TextUtils.isEmpty(t.getMessage())) {
                error.code = 0;
                error.message = t.getMessage();
                onFailure(error);
            } else {
                error.code = 0;
                error.message = "Something went wrong";
                onFailure(error);
            }
        } else {
            //generic error handling
            error.code = 0;
            error.message = "Unexpected Error";
            onFailure(error);
        }
    }

    public abstract void onSuccess(T response, Response rawResponse);

    public abstract void onFailure(APIError error);
}
