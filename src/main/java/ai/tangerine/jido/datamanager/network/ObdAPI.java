/*
 * Retrofit interface for an OBD device reached over the local network, plus constants for its base
 * address, endpoint paths, timeouts and JSON header.
 */
package ai.tangerine.jido.datamanager.network;

import ai.tangerine.jido.obd.obdApiModels.ObdInfoResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdRegisteredResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdStartLiveDataResponse;
import ai.tangerine.jido.obd.obdApiModels.ObdUserInfoResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ObdAPI {

    String BASE_URL = "http://192.168.43.1:8080/";
    String GET_OBD_INFO = "/getObdInfo";
    String GET_SETUP_DONE = "/clientSetupDone";
    String GET_LIVE_DATA = "/getLiveData";
    String POST_USER_DATA = "/postUserData";


    int CONNECT_TIME_OUT = 10;
    int READ_TIME_OUT = 10;

    String HEADER_CONTENT_TYPE_JSON = "Content-Type: application/json";


    /**
     * Sends the user info object as the JSON request body and expects the same type back.
     */
    @Headers(HEADER_CONTENT_TYPE_JSON)
    @POST
    Call<ObdUserInfoResponse> postUserInfo(@Body ObdUserInfoResponse userInfoModel, @Url String url);


    @GET
    public Call<ObdRegisteredResponse> clientSetupDone(@Url String url);

    @GET
    public Call<ObdStartLiveDataResponse> getLiveData(@Url String url);

    @GET
    public Call<ObdInfoResponse> getObdInfo(@Url String url);

}
