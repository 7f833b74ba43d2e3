package ai.tangerine.jido;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import ai.tangerine.host.Stubs;
import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.network.APIError;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestCallback;
import ai.tangerine.jido.datamanager.network.RestUtil;
import ai.tangerine.jido.datamanager.network.request.CreateUserRequest;
import ai.tangerine.jido.datamanager.network.response.CreateUserResponse;
import ai.tangerine.jido.datamanager.network.response.Data;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.datamanager.network.response.getReferralResponse.ReferralResponse;
import ai.tangerine.jido.datamanager.network.response.postLogin.LoginResponse;

import java.util.HashMap;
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
 * The app's own RestApi clients (from the Application's component) against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RestApiTest {

    private static final String NEW_PHONE = "+919812345678";

    private DataManager dataManager;
    private RestApi api;
    private final long time = System.currentTimeMillis();
    private final String sig = RestUtil.getMD5(String.valueOf(time));

    @Before
    public void setUp() throws Exception {
        Stubs.startAll();
        dataManager = ((JidoApplication) RuntimeEnvironment.getApplication()).getComponent().dataManagerProvider.get();
        api = dataManager.getRestApi();
    }

    @After
    public void tearDown() {
        Stubs.stopAll();
    }

    @Test
    public void signUpChainCreatesAUserWhoCanLogIn() throws Exception {
        ReferralResponse referral = call(api.validateReferral(time, sig, "DRIVE100"));
        Data otpSent = call(api.sendOTP(NEW_PHONE, time, sig));
        call(api.validateOTP(Stubs.backend().lastOtp(NEW_PHONE), otpSent.getToken(), time, sig));
        CreateUserRequest request = new CreateUserRequest();
        request.setName("Asha Rao");
        request.setUserName(NEW_PHONE);
        request.setPassword("secret7");
        request.setCountryId("IN");
        request.setCompanyId(referral.getCompanyId());
        CreateUserResponse created = call(api.createUser(request.getMap(), time, sig, "0"));
        assertNotNull(created.getAccessToken());
        assertEquals("101", Stubs.backend().user(NEW_PHONE).get("company_id").getAsString());

        LoginResponse login = call(api.login(loginParams(NEW_PHONE, "secret7"), time, sig));
        assertNotNull(login.getAccessToken());
    }

    @Test
    public void expiredTokenIsRefreshedAndTheCallRetried() throws Exception {
        LoginResponse login = call(api.login(loginParams("+919876543210", "drive123"), time, sig));
        dataManager.getKeyValueStore().putString("access_token", login.getAccessToken());
        dataManager.getKeyValueStore().putString("refresh_token", login.getRefreshToken());
        Stubs.backend().expireAccessTokens();

        GetProfileResponse profile = call(dataManager.getApiClient().getUserProfileData("0"));
        assertEquals("+919876543210", profile.getUsername());
        assertNotEquals(login.getAccessToken(), dataManager.getKeyValueStore().getString("access_token"));
        assertNotEquals(login.getRefreshToken(), dataManager.getKeyValueStore().getString("refresh_token"));
    }

    @Test
    public void errorCodeAndMessageReachOnFailure() throws Exception {
        Object result = result(api.sendOTP("+919876543210", time, sig));
        assertEquals(-5008, ((APIError) result).code);
        assertTrue(((APIError) result).message.contains("already registered"));
    }

    private static HashMap<String, String> loginParams(String phone, String password) {
        HashMap<String, String> params = new HashMap<>();
        params.put("grant_type", "password");
        params.put("username", phone);
        params.put("password", password);
        return params;
    }

    @SuppressWarnings("unchecked")
    private static <T> T call(Call<T> call) throws InterruptedException {
        Object result = result(call);
        if (result instanceof APIError) throw new AssertionError(((APIError) result).message);
        return (T) result;
    }

    /**
     * Enqueues the call and runs the main looper until RestCallback reports the body or the error.
     */
    private static <T> Object result(Call<T> call) throws InterruptedException {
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
        return result.get();
    }
}
