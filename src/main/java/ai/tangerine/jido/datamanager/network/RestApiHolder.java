/*
 * Holds two RestApi instances that are set and read independently. RestInterceptor reads
 * getRestApi once in its constructor, so setRestApi must run before that interceptor is built.
 */
package ai.tangerine.jido.datamanager.network;

public class RestApiHolder {
    private RestApi restApi;
    private RestApi restApiToken;

    public RestApi getRestApi() {
        return restApi;
    }

    public void setRestApi(RestApi restApi) {
        this.restApi = restApi;
    }

    public RestApi getRestApiToken() {
        return restApiToken;
    }

    public void setRestApiToken(RestApi restApiToken) {
        this.restApiToken = restApiToken;
    }
}
