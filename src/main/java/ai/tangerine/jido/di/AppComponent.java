/*
 * Creates and holds the application's object graph. The constructor wraps the Application as the
 * Context, then initialize wires preferences, the network stack, storage, Wi-Fi, discovery and
 * analytics in dependency order, creating the plain RestApi and the discovery at once instead of
 * on first use. DataManager is assembled from those providers on its first request and then
 * shared. The four injector maps start empty and are filled by the area registries at the end of
 * the constructor. The activity, service and receiver dispatchers are created afresh on each call
 * over the live maps, while the fragment dispatcher comes through a provider that is also handed
 * to every screen.
 */
package ai.tangerine.jido.di;

import ai.tangerine.jido.injection.AccountInjectors;
import ai.tangerine.jido.injection.AppInjectors;
import ai.tangerine.jido.injection.DashboardInjectors;
import ai.tangerine.jido.injection.ObdInjectors;

import ai.tangerine.jido.datamanager.DataManager;
import ai.tangerine.jido.datamanager.context.ContextAware;
import ai.tangerine.jido.datamanager.preference.PreferenceStore;
import ai.tangerine.jido.datamanager.wifi.WifiConnector;
import ai.tangerine.jido.datamanager.db.DaoProvider;
import ai.tangerine.jido.datamanager.discovery.DiscoveryController;
import ai.tangerine.jido.datamanager.network.GoogleNearbyAPI;
import ai.tangerine.jido.datamanager.network.NearByApiHolder;
import ai.tangerine.jido.datamanager.network.ObdAPI;
import ai.tangerine.jido.datamanager.network.ResponseTypeAdapter;
import ai.tangerine.jido.datamanager.network.RestApi;
import ai.tangerine.jido.datamanager.network.RestApiHolder;
import ai.tangerine.jido.datamanager.network.RestInterceptor;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;

import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * The application's object graph, written in the form of a Dagger-generated component. Shared
 * objects are held through DoubleCheck, so each is created once. The injector maps are filled by
 * each area's injector classes and read by the DispatchingAndroidInjectors.
 */
public final class AppComponent {

    /**
     * Assigned before initialize runs, because the modules and factories there read it.
     */
    public final Provider<Context> contextProvider;

    /**
     * Each screen subcomponent in the area registries passes this to its presenter factory; being
     * a DoubleCheck, every screen gets the same DataManager.
     */
    public final Provider<DataManager> dataManagerProvider;

    /**
     * Keyed by Activity class; each value hands out a new injector factory per injection. A later
     * put for the same class replaces the earlier one, and the LinkedHashMap keeps registration
     * order.
     */
    public final Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectors =
            new LinkedHashMap<>();

    public final Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> supportFragmentInjectors =
            new LinkedHashMap<>();

    public final Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> serviceInjectors =
            new LinkedHashMap<>();

    public final Map<Class<? extends BroadcastReceiver>, Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>> receiverInjectors =
            new LinkedHashMap<>();

    /**
     * Built over an InstanceFactory that wraps the map object itself, so fragment entries put
     * after this field is assigned are still seen.
     */
    public final Provider<DispatchingAndroidInjector<Fragment>> supportFragmentInjectorProvider;

    private Provider<PreferenceStore> preferenceStoreProvider;

    private Provider<RestApiHolder> restApiHolderProvider;

    private Provider<NearByApiHolder> nearByApiHolderProvider;

    private Provider<Converter.Factory> converterFactoryProvider;

    private Provider<HttpLoggingInterceptor> loggingInterceptorProvider;

    /**
     * Timeouts from RestApi and logging only; both the token Retrofit and the Google Maps Retrofit
     * run on it.
     */
    private Provider<OkHttpClient> defaultClientProvider;

    /**
     * Built on the plain client, so its calls never pass through the RestInterceptor.
     */
    private Provider<RestApi> restApiProvider;

    private Provider<RestInterceptor> restInterceptorProvider;

    private Provider<OkHttpClient> secureClientProvider;

    /**
     * Built on the secure client, so its calls pass through the RestInterceptor; DataManager
     * receives it as the API client, next to the plain RestApi.
     */
    private Provider<RestApi> apiClientProvider;

    private Provider<GoogleNearbyAPI> googleNearbyApiProvider;

    private Provider<ObdAPI> obdApiProvider;

    private Provider<DaoProvider> databaseProvider;

    private Provider<WifiConnector> wifiConnectorProvider;

    private Provider<ContextAware> contextAwareProvider;

    private Provider<DiscoveryController> discoveryProvider;

    private Provider<MixpanelAPI> mixpanelProvider;

    /**
     * Call on the main thread: the discovery is created here, and its Handlers take this thread's
     * Looper.
     */
    public AppComponent(Application application) {
        // The Application serves as the Context of every module, and each get() returns this same
        // object.
        this.contextProvider = InstanceFactory.<Context>create(application);
        // Runs before dataManagerProvider is assigned; getDataManager runs only on the first
        // get(), by which time every provider it reads has been set.
        initialize();
        // The anonymous provider puts off building the DataManager until a presenter first asks
        // for it.
        this.dataManagerProvider = DoubleCheck.provider(new Provider<DataManager>() {
            @Override
            public DataManager get() {
                return getDataManager();
            }
        });
        // The registries below only store builder providers; the subcomponents read this field
        // later, when a screen is injected.
        this.supportFragmentInjectorProvider =
                DispatchingAndroidInjector_Factory.create(InstanceFactory.create(supportFragmentInjectors));
        // Each area's injector classes (package ai.tangerine.jido.injection) register into the maps here.
        AppInjectors.register(this);
        // Order matters only for a class registered twice: the later registry's put replaces the
        // earlier entry for that key.
        AccountInjectors.register(this);
        DashboardInjectors.register(this);
        ObdInjectors.register(this);
    }

    private void initialize() {
        // The module objects are local, but the factories capture them, so they live as long as
        // the providers built on them.
        ApiModule apiModule = new ApiModule();
        // NetworkModule receives the Context object itself, read once here.
        NetworkModule networkModule = new NetworkModule(contextProvider.get());
        NetworkApiModule networkApiModule = new NetworkApiModule();

        // One PreferenceStore for the app; the RestInterceptor, the Wi-Fi connector and the
        // discovery all take this same provider.
        this.preferenceStoreProvider = DoubleCheck.provider(DataSourceFactory.create(new DataSourceModule(), contextProvider));
        this.restApiHolderProvider = DoubleCheck.provider(RestApiHolderFactory.create(networkApiModule));
        this.nearByApiHolderProvider = DoubleCheck.provider(NearByApiHolderFactory.create(networkApiModule));

        // The adapter provider is not cached, but it is read only through the cached Gson
        // provider, so one Gson carries it.
        Provider<ResponseTypeAdapter> responseTypeAdapterProvider = ResponseTypeAdapterFactory.create(apiModule);
        Provider<Gson> gsonProvider = DoubleCheck.provider(GsonFactory.create(apiModule, responseTypeAdapterProvider));
        // Not cached: each Retrofit that asks gets its own converter factory, all over the one
        // Gson.
        this.converterFactoryProvider = ConverterFactoryFactory.create(apiModule, gsonProvider);
        // A single logging interceptor is shared by every client below.
        this.loggingInterceptorProvider = DoubleCheck.provider(LoggingInterceptorFactory.create(apiModule));

        // The plain client carries no RestInterceptor. The RestApi on it fills the holder, and
        // must exist before the interceptor, which reads it once and uses it for the token refresh.
        this.defaultClientProvider = DoubleCheck.provider(DefaultClientFactory.create(apiModule,
                TimeoutClientBuilderFactory.create(apiModule, loggingInterceptorProvider)));
        // Not cached itself, but read only through the cached RestApi provider.
        Provider<Retrofit> tokenRetrofitProvider =
                TokenRetrofitFactory.create(networkModule, defaultClientProvider, converterFactoryProvider);
        this.restApiProvider = DoubleCheck.provider(RestApiFactory.create(networkModule, tokenRetrofitProvider, restApiHolderProvider));
        // Calling get() is what creates the plain RestApi; without this line the holder would stay
        // empty until something first asked for restApiProvider.
        restApiProvider.get();

        // Cached, so every secure request shares one interceptor, which took its RestApi from the
        // holder when it was created.
        this.restInterceptorProvider = DoubleCheck.provider(RestInterceptorFactory.create(apiModule,
                preferenceStoreProvider, restApiHolderProvider, contextProvider));
        // Same timeouts as the plain client, with the RestInterceptor placed ahead of logging.
        this.secureClientProvider = DoubleCheck.provider(SecureClientFactory.create(apiModule,
                InterceptorClientBuilderFactory.create(apiModule, loggingInterceptorProvider, restInterceptorProvider)));
        Provider<Retrofit> apiRetrofitProvider =
                ApiRetrofitFactory.create(networkModule, secureClientProvider, converterFactoryProvider);
        this.apiClientProvider = DoubleCheck.provider(RestApiTokenFactory.create(networkModule, apiRetrofitProvider, restApiHolderProvider));

        // Google Maps calls reuse the plain client, so they skip the RestInterceptor and its token
        // handling.
        Provider<Retrofit> googleMapsRetrofitProvider =
                GoogleMapsRetrofitFactory.create(networkModule, defaultClientProvider, converterFactoryProvider);
        this.googleNearbyApiProvider = DoubleCheck.provider(GoogleNearbyApiFactory.create(networkModule,
                googleMapsRetrofitProvider, nearByApiHolderProvider));

        // The dongle client keeps OkHttp's 10 second timeouts (ObdAPI's CONNECT_TIME_OUT).
        Provider<OkHttpClient> localClientProvider = DoubleCheck.provider(ClientFactory.create(apiModule,
                LoggingClientBuilderFactory.create(apiModule, loggingInterceptorProvider)));
        // The dongle Retrofit runs on its own client, separate from both backend clients.
        Provider<Retrofit> localRetrofitProvider =
                LocalRetrofitFactory.create(networkModule, localClientProvider, converterFactoryProvider);
        this.obdApiProvider = DoubleCheck.provider(ObdApiFactory.create(networkModule, localRetrofitProvider));

        // The database, Wi-Fi connector, context-aware session, discovery and Mixpanel each get
        // their own module object and are cached.
        this.databaseProvider = DoubleCheck.provider(DatabaseFactory.create(new DatabaseModule(), contextProvider));
        this.wifiConnectorProvider = DoubleCheck.provider(RepositoryFactory.create(new RepositoryModule(),
                contextProvider, preferenceStoreProvider));
        this.contextAwareProvider = DoubleCheck.provider(SessionFactory.create(new SessionModule(), contextProvider));
        this.discoveryProvider = DoubleCheck.provider(LocalRepositoryFactory.create(new LocalRepositoryModule(),
                contextProvider, preferenceStoreProvider));
        // Created eagerly, unlike the rest, so the discovery exists as soon as the component does,
        // on the thread that constructs it.
        discoveryProvider.get();
        this.mixpanelProvider = DoubleCheck.provider(MixpanelFactory.create(new MixpanelModule(), contextProvider));
    }

    /**
     * Reads each cached object once; the builder receives both RestApis, the plain one and the one
     * behind the RestInterceptor.
     */
    private DataManager getDataManager() {
        return new DataManager.Builder()
                .setContext(contextProvider.get())
                .setKeyValueStore(preferenceStoreProvider.get())
                .setDatabase(databaseProvider.get())
                .setRestApi(restApiProvider.get())
                .setApiClient(apiClientProvider.get())
                .setObdApi(obdApiProvider.get())
                .setGoogleNearbyApi(googleNearbyApiProvider.get())
                .setDiscovery(discoveryProvider.get())
                .setSession(wifiConnectorProvider.get())
                .setRepository(contextAwareProvider.get())
                .setAnalytics(mixpanelProvider.get())
                .build();
    }

    /**
     * A new dispatcher on each call, over the live map, so entries put later are seen; lookup uses
     * the injected instance's runtime class.
     */
    public DispatchingAndroidInjector<Activity> activityInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectors);
    }

    /**
     * Unlike the other three, this goes through the field's provider, the same one the registries
     * hand to every screen's members injector.
     */
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return supportFragmentInjectorProvider.get();
    }

    /**
     * Services registered into serviceInjectors become injectable through the dispatcher returned
     * here; a new dispatcher is made per call.
     */
    public DispatchingAndroidInjector<Service> serviceInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceInjectors);
    }

    /**
     * Same pattern for broadcast receivers, over receiverInjectors.
     */
    public DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(receiverInjectors);
    }
}
