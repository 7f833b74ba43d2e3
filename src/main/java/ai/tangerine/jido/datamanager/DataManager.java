/*
 * Groups the data-layer collaborators (DAO provider, preference store, REST and OBD clients,
 * discovery controller, Wi-Fi connector and Mixpanel analytics) into one object built through the
 * nested Builder. Each Builder setter stores one reference and returns the builder so calls can be
 * chained. build copies every slot into a new DataManager, whose fields are then read through
 * getters. Nothing is validated, so a slot whose setter was never called stays null in the result.
 */
package ai.tangerine.jido.datamanager;

import ai.tangerine.jido.datamanager.discovery.DiscoveryController;
import ai.tangerine.jido.datamanager.context.ContextAware;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.wifi.WifiConnector;
import ai.tangerine.jido.datamanager.db.DaoProvider;
import ai.tangerine.jido.datamanager.network.GoogleNearbyAPI;
import ai.tangerine.jido.datamanager.network.ObdAPI;
import ai.tangerine.jido.datamanager.network.RestApi;

import android.content.Context;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

public class DataManager {

    private Context context;
    private DaoProvider database;
    private ContextAware repository;
    /**
     * There are two separate RestApi slots, apiClient and restApi, filled by different setters;
     * nothing links them, so each must be set on its own.
     */
    private RestApi apiClient;
    private RestApi restApi;
    private ObdAPI obdApi;
    private PreferenceStore keyValueStore;
    private DiscoveryController discovery;
    private WifiConnector session;
    private MixpanelAPI analytics;

    /**
     * The constructor is private, so instances come only from Builder.build; it copies the
     * references, not the objects behind them.
     */
    private DataManager(Builder builder) {
        database = builder.database;
        repository = builder.repository;
        restApi = builder.restApi;
        keyValueStore = builder.keyValueStore;
        context = builder.context;
        obdApi = builder.obdApi;
        apiClient = builder.apiClient;
        googleNearbyApi = builder.googleNearbyApi;
        discovery = builder.discovery;
        session = builder.session;
        analytics = builder.analytics;
    }

    /**
     * This field is declared after the constructor but has no initializer, so the value the
     * constructor assigns is the one kept.
     */
    private GoogleNearbyAPI googleNearbyApi;

    public Context getContext() {
        return context;
    }

    public DaoProvider getDatabase() {
        return database;
    }

    public RestApi getApiClient() {
        return apiClient;
    }

    public RestApi getRestApi() {
        return restApi;
    }

    public ObdAPI getObdApi() {
        return obdApi;
    }

    public PreferenceStore getKeyValueStore() {
        return keyValueStore;
    }

    public DiscoveryController getDiscovery() {
        return discovery;
    }

    public WifiConnector getSession() {
        return session;
    }

    public MixpanelAPI getAnalytics() {
        return analytics;
    }

    public static final class Builder {

        private Context context;
        private DaoProvider database;
        private ContextAware repository;
        private RestApi apiClient;
        private RestApi restApi;
        private ObdAPI obdApi;
        private GoogleNearbyAPI googleNearbyApi;
        private PreferenceStore keyValueStore;
        private DiscoveryController discovery;
        private WifiConnector session;
        private MixpanelAPI analytics;

        /**
         * Setters may be called in any order or more than once; the last value set wins.
         */
        public Builder setApiClient(RestApi apiClient) {
            this.apiClient = apiClient;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setKeyValueStore(PreferenceStore keyValueStore) {
            this.keyValueStore = keyValueStore;
            return this;
        }

        public Builder setRestApi(RestApi restApi) {
            this.restApi = restApi;
            return this;
        }

        public Builder setRepository(ContextAware repository) {
            this.repository = repository;
            return this;
        }

        public Builder setDatabase(DaoProvider database) {
            this.database = database;
            return this;
        }

        public Builder setGoogleNearbyApi(GoogleNearbyAPI googleNearbyApi) {
            this.googleNearbyApi = googleNearbyApi;
            return this;
        }

        public Builder setObdApi(ObdAPI obdApi) {
            this.obdApi = obdApi;
            return this;
        }

        public Builder setDiscovery(DiscoveryController discovery) {
            this.discovery = discovery;
            return this;
        }

        public Builder setSession(WifiConnector session) {
            this.session = session;
            return this;
        }

        public Builder setAnalytics(MixpanelAPI analytics) {
            this.analytics = analytics;
            return this;
        }

        /**
         * Each call makes a new DataManager from the builder's current values, so building twice
         * gives two managers that share the same references.
         */
        public DataManager build() {
            return new DataManager(this);
        }
    }

}
