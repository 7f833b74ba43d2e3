package ai.tangerine.jido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.lite.R;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Calls go through the app's own clients to a throwaway server at the backend_url setting.
 */
@RunWith(RobolectricTestRunner.class)
public class RestApiTest {

    private HttpServer server;
    private DataManager dataManager;

    @Before
    public void setUp() throws IOException {
        URI backend = URI.create(RuntimeEnvironment.getApplication().getString(R.string.backend_url));
        server = HttpServer.create(new InetSocketAddress(backend.getHost(), backend.getPort()), 0);
        server.createContext("/v1/user/otp", exchange ->
                reply(exchange, 200, "{\"code\":-5004,\"message\":\"User already exists\"}"));
        server.createContext("/v1/oauth/token", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            String time = exchange.getRequestHeaders().getFirst("X-UTC-Timestamp");
            boolean signed = RestUtil.getMD5(time).equals(exchange.getRequestHeaders().getFirst("X-Request-Signature"));
            if (signed && body.contains("grant_type=refresh_token") && body.contains("refresh_token=old-refresh")) {
                reply(exchange, 200, "{\"code\":0,\"message\":\"ok\",\"data\":{\"access_token\":\"new-token\","
                        + "\"refresh_token\":\"new-refresh\",\"token_type\":\"Bearer\"}}");
            } else {
                reply(exchange, 400, "{\"code\":-1,\"message\":\"bad refresh\"}");
            }
        });
        server.createContext("/v1/user/profile", exchange -> {
            if ("Bearer new-token".equals(exchange.getRequestHeaders().getFirst("Authorization"))) {
                reply(exchange, 200, "{\"code\":0,\"message\":\"ok\",\"data\":{\"full_name\":\"Ann Lee\"}}");
            } else {
                reply(exchange, 401, "{\"code\":-2105,\"message\":\"Token expired\"}");
            }
        });
        server.start();
        dataManager = ((JidoApplication) RuntimeEnvironment.getApplication()).getComponent().dataManagerProvider.get();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    @Test
    public void errorEnvelopeReachesOnFailure() throws InterruptedException {
        long time = System.currentTimeMillis();
        AtomicReference<Object> result = enqueue(dataManager.getRestApi().sendOTP("+15550100", time,
                RestUtil.getMD5(String.valueOf(time))));
        assertEquals("User already exists", ((APIError) result.get()).message);
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws InterruptedException {
        dataManager.getKeyValueStore().putString("access_token", "old-token");
        dataManager.getKeyValueStore().putString("refresh_token", "old-refresh");
        AtomicReference<Object> result = enqueue(dataManager.getApiClient().getUserProfileData("0"));
        assertEquals("Ann Lee", ((GetProfileResponse) result.get()).getFullName());
        assertEquals("new-token", dataManager.getKeyValueStore().getString("access_token"));
        assertEquals("new-refresh", dataManager.getKeyValueStore().getString("refresh_token"));
    }

    /**
     * Enqueues the call and runs the main looper until RestCallback reports the body or the error.
     */
    private static <T> AtomicReference<Object> enqueue(Call<T> call) throws InterruptedException {
        AtomicReference<Object> result = new AtomicReference<>();
        call.enqueue(new RestCallback<T>() {
            @Override
            public void onSuccess(T response, Response rawResponse) {
                result.set(response);
            }

            @Override
            public void onFailure(APIError error) {
                result.set(error);
            }
        });
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(5);
        }
        assertNotNull(result.get());
        return result;
    }

    private static void reply(HttpExchange exchange, int code, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "application/json");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
