/*
 * Declares the backend HTTP endpoints as a Retrofit service interface. Each method maps to one
 * request, and each returns an unexecuted Call that the caller runs with execute() or enqueue().
 * Shared constants hold the path prefixes, the header names and the fixed header lines used by the
 * annotations. Signed calls take a timestamp and a signature parameter and also send the fixed
 * client-key header. The bearer token is added separately by RestInterceptor on the client it is
 * installed in, and that interceptor calls refreshToken when a token expires.
 */
package ai.tangerine.jido.datamanager.network;

import ai.tangerine.jido.datamanager.network.response.AddEmergencyContactResponse;
import ai.tangerine.jido.datamanager.network.response.CreateUserResponse;
import ai.tangerine.jido.datamanager.network.response.Data;
import ai.tangerine.jido.datamanager.network.response.DeleteEmergencyContactResponse;
import ai.tangerine.jido.datamanager.network.response.LogoutResponse;
import ai.tangerine.jido.datamanager.network.response.OTPValidationResponse;
import ai.tangerine.jido.datamanager.network.response.PairDeviceResponse;
import ai.tangerine.jido.datamanager.network.response.ProfileSetupResponse;
import ai.tangerine.jido.datamanager.network.response.UpdateEmergencyContactResponse;
import ai.tangerine.jido.datamanager.network.response.getCollisionReport.CollisionReport;
import ai.tangerine.jido.datamanager.network.response.getDashboard.DashboardResponse;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScore.DateWiseScoreResponse;
import ai.tangerine.jido.datamanager.network.response.getDateWiseScoreV2.DateWiseScoreV2;
import ai.tangerine.jido.datamanager.network.response.getDestinationDuration.DestinationDuration;
import ai.tangerine.jido.datamanager.network.response.getFuelList.FuelDataList;
import ai.tangerine.jido.datamanager.network.response.getNearByPlaces.NearByPlaces;
import ai.tangerine.jido.datamanager.network.response.getNotifications.DismissNotification;
import ai.tangerine.jido.datamanager.network.response.getNotifications.NotificationResponse;
import ai.tangerine.jido.datamanager.network.response.getOBDDashboard.OBDDashboard;
import ai.tangerine.jido.datamanager.network.response.getPartsDiagnosis.PartsDiagnosisResponse;
import ai.tangerine.jido.datamanager.network.response.getProfile.EmergencyContact;
import ai.tangerine.jido.datamanager.network.response.getProfile.GetProfileResponse;
import ai.tangerine.jido.datamanager.network.response.getReferralResponse.ReferralResponse;
import ai.tangerine.jido.datamanager.network.response.getSupportPhoneNumber.SupportPhoneNumber;
import ai.tangerine.jido.datamanager.network.response.getTripDetail.TripDetailResponse;
import ai.tangerine.jido.datamanager.network.response.getTripList.TripListResponse;
import ai.tangerine.jido.datamanager.network.response.getTripMapRoute.MapResponse;
import ai.tangerine.jido.datamanager.network.response.getUserSetting.UserSetting;
import ai.tangerine.jido.datamanager.network.response.getVehicleDiagnostics.DiagnosisData;
import ai.tangerine.jido.datamanager.network.response.getVehicleList.VehicleData;
import ai.tangerine.jido.datamanager.network.response.postFuelCapacity.FuelCapacityData;
import ai.tangerine.jido.datamanager.network.response.postLogin.LoginResponse;
import ai.tangerine.jido.datamanager.network.response.uploadMedia.MediaUploadResponse;
import ai.tangerine.jido.model.EmergencyContact2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RestApi {

    /**
     * V1 and V2 paths are relative and are appended after this base. The two maps paths start with
     * a slash, so they replace any path the base carries and keep only its host.
     */
    String BASE_URL = "https://api.backend.example";
    String NEARBY_PLACES_BASE_URL = "https://maps.googleapis.com/";
    String HEADER_X_CLIENT_KEY = "X-Client-Key: Generic Client";
    String HEADER_CONTENT_TYPE_URLENCODED = "Content-Type: application/x-www-form-urlencoded";
    String HEADER_CONTENT_TYPE_JSON = "Content-Type: application/json";
    /**
     * The prefix keeps its trailing space so the access token can follow it directly.
     * RestInterceptor writes this prefix and the Authorization name as its own literals, so
     * changes here must be matched there.
     */
    String HEADER_AUTH_BEARER = "Bearer ";
    String HEADER_AUTH = "Authorization";
    String HEADER_X_UTC_TIMESTAMP = "X-UTC-Timestamp";
    String HEADER_X_REQ_SIGNATURE = "X-Request-Signature";
    /**
     * These prefixes have a trailing slash and no leading one, so they resolve under the base
     * URL's path; for example V1 + "tripDetail" becomes v1/tripDetail.
     */
    String V1 = "v1/";
    String V2 = "v2/";

    int CONNECT_TIME_OUT = 60;
    int READ_TIME_OUT = 60;

    /**
     * Form-posts params to the token endpoint. The long timestamp is sent as decimal text, and the
     * token argument is the signature header. A null key or value in params makes Retrofit throw
     * IllegalArgumentException while it builds the request.
     */
    @Headers({HEADER_X_CLIENT_KEY})
    @FormUrlEncoded
    @POST(V1 + "oauth/token")
    Call<LoginResponse> login(@FieldMap HashMap<String, String> params, @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                              @Header(HEADER_X_REQ_SIGNATURE) String token);

    /**
     * Latitude and longitude travel as form text, with no timestamp or signature headers.
     */
    @FormUrlEncoded
    @POST(V1 + "emergencySms")
    Call<ProfileSetupResponse> getEmergencySMS(@Field("lat") String latitude,
                                               @Field("lon") String longitude);

    /**
     * Uses the same endpoint and headers as login; only the params differ. RestInterceptor fills
     * them with grant_type=refresh_token and the stored refresh token.
     */
    @Headers({HEADER_X_CLIENT_KEY})
    @FormUrlEncoded
    @POST(V1 + "oauth/token")
    Call<LoginResponse> refreshToken(@FieldMap HashMap<String, String> params, @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                     @Header(HEADER_X_REQ_SIGNATURE) String token);


    /**
     * The id is sent in the query as decimal text; for example 42 gives v1/tripDetail?trip_id=42.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "tripDetail")
    Call<TripDetailResponse> getTripDetail(@Query("trip_id") int id);


    /**
     * Takes the same trip_id query as getTripDetail, against the route-map path.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "tripMap")
    Call<MapResponse> getTripMapRoute(@Query("trip_id") int id);


    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "tripCrashSummary")
    Call<CollisionReport> getCollisionReport(@Query("trip_id") int id);

    /**
     * is_crash is an int flag sent as its decimal value. Retrofit drops a null start_time or
     * timezone from the query instead of sending it empty.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "userTripList")
    Call<TripListResponse> getUserTripList(@Query("start_time") String startTime, @Query("page") int page,
                                           @Query("is_crash") int isCrash, @Query("timezone") String timezone);


    /**
     * Hits the same path as getUserTripList but without start_time and timezone, so only page and
     * the crash flag reach the server.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "userTripList")
    Call<TripListResponse> getCollisionOnlyTrips(@Query("page") int page, @Query("is_crash") int is_crash);


    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "user/setting")
    Call<UserSetting> getUserSetting();


    /**
     * Each Integer value is written as decimal text in the form body; for example a value of 1 is
     * sent as key=1.
     */
    @FormUrlEncoded
    @POST(V1 + "user/setting")
    Call<UserSetting> updateUserSetting(@FieldMap HashMap<String, Integer> params);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "mobileDashboard")
    Call<DashboardResponse> getDashboardData(@Query("timezone") String timezone);


    /**
     * Decodes a top-level JSON array into a list. getOBDDashboardNotifications reads the same
     * element type from the OBD path.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "notifications")
    Call<List<NotificationResponse>> getDashboardNotifications();

    /**
     * page is a String and is sent verbatim. The v2 variant below adds timezone and decodes into a
     * different response type.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "mobileDashboard/dateWiseScore")
    Call<DateWiseScoreResponse> getDateWiseScore(@Query("type") String type,
                                                 @Query("page") String page);


    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V2 + "mobileDashboard/dateWiseScore")
    Call<DateWiseScoreV2> getDateWiseScoreV2(@Query("type") String type,
                                             @Query("page") String page,
                                             @Query("timezone") String timezone);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "support")
    Call<SupportPhoneNumber> getSupportPhoneNumber();


    /**
     * A POST with no parameters, so Retrofit sends it with an empty body.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @POST(V1 + "user/logout")
    Call<LogoutResponse> logout();


    /**
     * Returns the raw ResponseBody undecoded, so the caller must read or close it to release the
     * connection.
     */
    @POST(V1 + "user/changepassword")
    @FormUrlEncoded
    Call<ResponseBody> changePassword(@FieldMap Map<String, String> params);


    @POST(V1 + "user/update")
    @FormUrlEncoded
    Call<ProfileSetupResponse> saveProfile(@FieldMap HashMap<String, String> params);

    /**
     * The source field is added after the params map, so a "source" key inside params would be
     * sent as a second value rather than replaced.
     */
    @Headers({HEADER_X_CLIENT_KEY})
    @POST(V1 + "user")
    @FormUrlEncoded
    Call<CreateUserResponse> createUser(@FieldMap Map<String, String> params, @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                        @Header(HEADER_X_REQ_SIGNATURE) String token, @Field("source") String source);

    @Headers({HEADER_X_CLIENT_KEY})
    @POST(V1 + "user/otp")
    @FormUrlEncoded
    Call<Data> sendOTP(@Field("username") String username, @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                       @Header(HEADER_X_REQ_SIGNATURE) String token);

    /**
     * The token form field and the token2 signature header are separate values. The timestamp and
     * signature headers work as they do in login.
     */
    @Headers({HEADER_X_CLIENT_KEY})
    @POST(V1 + "user/otpvalidation")
    @FormUrlEncoded
    Call<OTPValidationResponse> validateOTP(@Field("otp") String otp, @Field("token") String token,  @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                            @Header(HEADER_X_REQ_SIGNATURE) String token2);


    @Multipart
    @POST(V1 + "media")
    Call<MediaUploadResponse> uploadImage(@Part("type") RequestBody type, @Part MultipartBody.Part image);

    @Headers({HEADER_X_CLIENT_KEY})
    @FormUrlEncoded
    @POST(V1 + "password/otp")
    Call<Data> sendOTPForgotPassword(@Field("username") String username, @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                     @Header(HEADER_X_REQ_SIGNATURE) String signature);

    @Headers({HEADER_X_CLIENT_KEY})
    @FormUrlEncoded
    @POST(V1 + "password/otpvalidation")
    Call<Data> validateOTPForgotPassword(@Field("otp") String otp, @Field("token") String token,
                                         @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                         @Header(HEADER_X_REQ_SIGNATURE) String signature);

    @Headers({HEADER_X_CLIENT_KEY})
    @FormUrlEncoded
    @POST(V1 + "password/reset")
    Call<OTPValidationResponse> resetPassword(@FieldMap HashMap<String, String> params, @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                              @Header(HEADER_X_REQ_SIGNATURE) String signature);

    /**
     * This GET still sends the client key, timestamp and signature headers, and it carries the
     * referral code in the query string.
     */
    @Headers({HEADER_X_CLIENT_KEY, HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "referralValidate")
    Call<ReferralResponse> validateReferral(@Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                            @Header(HEADER_X_REQ_SIGNATURE) String signature,
                                            @Query("referral") String referral);


    /**
     * The leading slash makes this an absolute path, so V1 is not applied and the exact path is
     * resolved against the base URL's host. location, rankby and type pass through as query
     * parameters.
     */
    @Headers({HEADER_X_CLIENT_KEY, HEADER_CONTENT_TYPE_URLENCODED})
    @GET("/v1/google/maps/api/place/nearbysearch/json")
    Call<NearByPlaces> getNearByPlaces(@Query("location") String location, @Query("rankby") String rank,
                                       @Query("type") String type, @Header(HEADER_X_UTC_TIMESTAMP) long utcTime,
                                       @Header(HEADER_X_REQ_SIGNATURE) String signature);


    /**
     * Also an absolute path. Despite its name, utcTimeString is a long, sent as decimal text like
     * the other timestamp headers.
     */
    @Headers({HEADER_X_CLIENT_KEY, HEADER_CONTENT_TYPE_URLENCODED})
    @GET("/v1/google/maps/api/distancematrix/json")
    Call<DestinationDuration> getDestinationDuration(@Query("origins") String originLatitudeLongitude,
                                                     @Query("destinations") String latitudeLongitude,
                                                     @Header(HEADER_X_UTC_TIMESTAMP) long utcTimeString,
                                                     @Header(HEADER_X_REQ_SIGNATURE) String signature);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "user/profile")
    Call<GetProfileResponse> getUserProfileData(@Query("is_read") String is_read);

    @FormUrlEncoded
    @POST(V1 + "emergencyContact")
    Call<AddEmergencyContactResponse> addEmergencyContact(@FieldMap HashMap<String, String> params);

    /**
     * The map is serialized as a JSON request body by the converter configured on Retrofit. The
     * header literal has the same text as HEADER_CONTENT_TYPE_JSON.
     */
    @Headers({"Content-Type: application/json"})
    @POST(V1 + "multipleEmergencyContact")
    Call<AddEmergencyContactResponse> addMultipleEmergencyContact(@Body HashMap<String,ArrayList<EmergencyContact2>> params);

    /**
     * The id replaces {ID} in the path; for example 7 gives v1/emergencyContact/7/update. A null
     * id makes Retrofit throw IllegalArgumentException.
     */
    @FormUrlEncoded
    @POST(V1 + "emergencyContact/{ID}/update")
    Call<UpdateEmergencyContactResponse> updateEmergencyContact(@Path("ID") Integer contactID, @FieldMap HashMap<String, String> params);

    /**
     * Deletion is a POST to the id's delete path with no parameters besides the path, so Retrofit
     * sends an empty body.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @POST(V1 + "emergencyContact/{ID}/delete")
    Call<DeleteEmergencyContactResponse> deleteEmergencyContact(@Path("ID") Integer contactID);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "emergencyContact")
    Call<List<EmergencyContact>> getEmergencyContact();

    /**
     * page and fuel_type are always sent, while search is omitted when it is null.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "obd/vehicleList")
    Call<VehicleData> getVehicleList(@Query("page") int page, @Query("search") String search, @Query("fuel_type") int fuelType);

    @FormUrlEncoded
    @POST(V1 + "obd/obdVehicleSync")
    Call<ProfileSetupResponse> syncVehicle(@FieldMap HashMap<String, String> params);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @FormUrlEncoded
    @POST(V1 + "createPairDevice")
    Call<PairDeviceResponse> pairDevice(@FieldMap HashMap<String, String> params);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @FormUrlEncoded
    @POST(V1 + "setFuelReading")
    Call<FuelCapacityData> postFuelReading(@FieldMap HashMap<String, String> params);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "obd/vehicleDiagnostic")
    Call<DiagnosisData> getVehicleDiagnostics();

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "obd/partsDiagnostic")
    Call<PartsDiagnosisResponse> getVehiclePartsDiagnosticsData(@Query("part") int part);

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "obd/notifications")
    Call<List<NotificationResponse>> getOBDDashboardNotifications();

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "obd/fuelList")
    Call<FuelDataList> getFuelList();

    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @GET(V1 + "obd/mobileDashboard")
    Call<OBDDashboard> getOBDDashboard();

    /**
     * Despite its get prefix this is a POST with an empty body. It decodes into the same
     * DiagnosisData type as getVehicleDiagnostics.
     */
    @Headers({HEADER_CONTENT_TYPE_URLENCODED})
    @POST(V1 + "obd/manualVehicleDiagnosis")
    Call<DiagnosisData> getManualVehicleDiagnostics();

    /**
     * Sends the notification id as a single notif_id form field.
     */
    @FormUrlEncoded
    @POST(V1 + "dismisNotification")
    Call<DismissNotification> dismissNotification(@Field("notif_id") int id);

}
