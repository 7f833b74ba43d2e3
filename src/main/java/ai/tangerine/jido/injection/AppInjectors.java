/*
 * Builds the injector entries for the app's Firebase messaging service, Firebase instance-id
 * service and trip-status receiver, and puts them in the component's serviceInjectors and
 * receiverInjectors maps. Each entry is a Provider that returns a fresh builder. The builder is
 * given the object to inject through seedInstance, and build() turns it into a subcomponent. The
 * subcomponent's initialize links a seed provider to a module factory, then to a second factory
 * that also takes the component's dataManagerProvider. inject hands that last provider to the
 * class's MembersInjector, and the AppComponent passed to register is carried from each Provider
 * into every builder and read during initialize.
 */
package ai.tangerine.jido.injection;

import ai.tangerine.jido.broadcast.tripStatus.TripController;
import ai.tangerine.jido.broadcast.tripStatus.TripControllerFactory;
import ai.tangerine.jido.broadcast.tripStatus.TripStatusListener;
import ai.tangerine.jido.broadcast.tripStatus.TripStatusListenerFactory;
import ai.tangerine.jido.broadcast.tripStatus.TripStatusModule;
import ai.tangerine.jido.broadcast.tripStatus.TripStatusReceiver;
import ai.tangerine.jido.broadcast.tripStatus.TripStatusReceiverMembersInjector;
import ai.tangerine.jido.di.AppComponent;
import ai.tangerine.jido.firebase.instanceId.InstanceIdModule;
import ai.tangerine.jido.firebase.instanceId.InstanceIdModule_ProvidePresenterFactory;
import ai.tangerine.jido.firebase.instanceId.InstanceIdModule_ProvideViewFactory;
import ai.tangerine.jido.firebase.instanceId.InstanceIdPresenter;
import ai.tangerine.jido.firebase.instanceId.InstanceIdView;
import ai.tangerine.jido.firebase.instanceId.MainFirebaseInstanceIdService;
import ai.tangerine.jido.firebase.instanceId.MainFirebaseInstanceIdService_MembersInjector;
import ai.tangerine.jido.firebase.messaging.MainFirebaseMessagingService;
import ai.tangerine.jido.firebase.messaging.MainFirebaseMessagingService_MembersInjector;
import ai.tangerine.jido.firebase.messaging.MessagingListener;
import ai.tangerine.jido.firebase.messaging.MessagingListenerFactory;
import ai.tangerine.jido.firebase.messaging.MessagingModule;
import ai.tangerine.jido.firebase.messaging.NotificationSettings;
import ai.tangerine.jido.firebase.messaging.NotificationSettingsFactory;

import android.app.Service;
import android.content.BroadcastReceiver;

import dagger.android.AndroidInjector;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Registers the app's services and receivers with the component, in the form Dagger generates
 * for dagger-android subcomponents: one builder and one subcomponent per injected class, each
 * building the class's module providers and calling its MembersInjector. DataCollectionService
 * belongs to the data SDK and injects nothing, so it has no entry.
 */
public final class AppInjectors {

    /**
     * The constructor is private, so this class is never instantiated and callers go through the
     * static register method instead.
     */
    private AppInjectors() {
    }

    /**
     * Must run before any of the three classes asks to be injected, because until then the
     * component's maps hold no entry from this class for them. The component parameter is captured
     * by each anonymous Provider below and passed to every builder it creates, so all three
     * subcomponents read dataManagerProvider from this same AppComponent.
     */
    public static void register(final AppComponent component) {
        // get() returns a new builder on every call rather than a shared one, because a builder
        // keeps the seedInstance it was given. A shared builder would carry one service object
        // over into the next injection.
        Provider<AndroidInjector.Factory<? extends Service>> mainFirebaseMessagingServiceSubcomponentBuilderProvider =
                new Provider<AndroidInjector.Factory<? extends Service>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Service> get() {
                        return new MainFirebaseMessagingServiceSubcomponentBuilder(component);
                    }
                };
        // Same shape as the messaging entry, but the builder it creates seeds a
        // MainFirebaseInstanceIdService.
        Provider<AndroidInjector.Factory<? extends Service>> mainFirebaseInstanceIdServiceSubcomponentBuilderProvider =
                new Provider<AndroidInjector.Factory<? extends Service>>() {
                    @Override
                    public AndroidInjector.Factory<? extends Service> get() {
                        return new MainFirebaseInstanceIdServiceSubcomponentBuilder(component);
                    }
                };
        // This provider is typed by BroadcastReceiver rather than Service, so it matches
        // receiverInjectors and not serviceInjectors.
        Provider<AndroidInjector.Factory<? extends BroadcastReceiver>> tripStatusReceiverSubcomponentBuilderProvider =
                new Provider<AndroidInjector.Factory<? extends BroadcastReceiver>>() {
                    @Override
                    public AndroidInjector.Factory<? extends BroadcastReceiver> get() {
                        return new TripStatusReceiverSubcomponentBuilder(component);
                    }
                };

        // Each key is the exact Class object of the injected type, and each value is the matching
        // provider above. The two services share serviceInjectors, and the receiver goes into its
        // own map.
        component.serviceInjectors.put(MainFirebaseMessagingService.class, mainFirebaseMessagingServiceSubcomponentBuilderProvider);
        component.serviceInjectors.put(MainFirebaseInstanceIdService.class, mainFirebaseInstanceIdServiceSubcomponentBuilderProvider);
        component.receiverInjectors.put(TripStatusReceiver.class, tripStatusReceiverSubcomponentBuilderProvider);
    }

    /**
     * Collects the one required input, the service being injected, alongside the component it was
     * created with. AndroidInjector.Builder's create(instance) calls seedInstance and then build,
     * so the null check in build only fires when build is called directly on a builder that was
     * never seeded.
     */
    private static final class MainFirebaseMessagingServiceSubcomponentBuilder
            extends AndroidInjector.Builder<MainFirebaseMessagingService> {
        private final AppComponent component;
        private MainFirebaseMessagingService seedInstance;

        private MainFirebaseMessagingServiceSubcomponentBuilder(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<MainFirebaseMessagingService> build() {
            if (seedInstance == null) {
                // The message is the canonical class name followed by " must be set", for example
                // "ai.tangerine.jido.firebase.messaging.MainFirebaseMessagingService must be set".
                throw new IllegalStateException(MainFirebaseMessagingService.class.getCanonicalName() + " must be set");
            }
            return new MainFirebaseMessagingServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainFirebaseMessagingService arg0) {
            // checkNotNull throws NullPointerException on null, so a null service fails here and
            // never reaches build.
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Holds the provider chain for one messaging service. The chain starts with the seeded
     * service, builds a MessagingListener from it, and then builds NotificationSettings from that
     * listener and the component's data manager.
     */
    private static final class MainFirebaseMessagingServiceSubcomponentImpl
            implements AndroidInjector<MainFirebaseMessagingService> {
        private Provider<MainFirebaseMessagingService> seedInstanceProvider;
        private Provider<MessagingListener> provideMessagingListenerProvider;
        private Provider<NotificationSettings> provideNotificationSettingsProvider;

        private MainFirebaseMessagingServiceSubcomponentImpl(MainFirebaseMessagingServiceSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The order matters, because each create call receives the field assigned on the line
         * above; moved earlier, that call would be passed null. A new MessagingModule is made for
         * each subcomponent, so no module instance is shared between two injections.
         */
        private void initialize(final MainFirebaseMessagingServiceSubcomponentBuilder builder) {
            MessagingModule messagingModule = new MessagingModule();
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.provideMessagingListenerProvider = MessagingListenerFactory.create(messagingModule, seedInstanceProvider);
            this.provideNotificationSettingsProvider = NotificationSettingsFactory.create(messagingModule,
                    provideMessagingListenerProvider, builder.component.dataManagerProvider);
        }

        @Override
        public void inject(MainFirebaseMessagingService arg0) {
            injectMainFirebaseMessagingService(arg0);
        }

        private MainFirebaseMessagingService injectMainFirebaseMessagingService(MainFirebaseMessagingService instance) {
            // Only the NotificationSettings provider reaches the service's MembersInjector. The
            // listener and seed providers exist only to feed it.
            MainFirebaseMessagingService_MembersInjector.create(provideNotificationSettingsProvider).injectMembers(instance);
            return instance;
        }
    }

    private static final class MainFirebaseInstanceIdServiceSubcomponentBuilder
            extends AndroidInjector.Builder<MainFirebaseInstanceIdService> {
        private final AppComponent component;
        private MainFirebaseInstanceIdService seedInstance;

        private MainFirebaseInstanceIdServiceSubcomponentBuilder(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<MainFirebaseInstanceIdService> build() {
            if (seedInstance == null) {
                throw new IllegalStateException(MainFirebaseInstanceIdService.class.getCanonicalName() + " must be set");
            }
            return new MainFirebaseInstanceIdServiceSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(MainFirebaseInstanceIdService arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Same chain shape as the messaging service: an InstanceIdView is built from the seeded
     * service, and an InstanceIdPresenter from that view plus the component's dataManagerProvider.
     */
    private static final class MainFirebaseInstanceIdServiceSubcomponentImpl
            implements AndroidInjector<MainFirebaseInstanceIdService> {
        private Provider<MainFirebaseInstanceIdService> seedInstanceProvider;
        private Provider<InstanceIdView> provideViewProvider;
        private Provider<InstanceIdPresenter> providePresenterProvider;

        private MainFirebaseInstanceIdServiceSubcomponentImpl(MainFirebaseInstanceIdServiceSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * The view provider must be assigned before the presenter provider, because the presenter
         * factory receives the view provider field as an argument.
         */
        private void initialize(final MainFirebaseInstanceIdServiceSubcomponentBuilder builder) {
            InstanceIdModule instanceIdModule = new InstanceIdModule();
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.provideViewProvider = InstanceIdModule_ProvideViewFactory.create(instanceIdModule, seedInstanceProvider);
            this.providePresenterProvider = InstanceIdModule_ProvidePresenterFactory.create(instanceIdModule,
                    provideViewProvider, builder.component.dataManagerProvider);
        }

        @Override
        public void inject(MainFirebaseInstanceIdService arg0) {
            injectMainFirebaseInstanceIdService(arg0);
        }

        private MainFirebaseInstanceIdService injectMainFirebaseInstanceIdService(MainFirebaseInstanceIdService instance) {
            // The service receives only the presenter provider; the view is reachable only through
            // the presenter's factory.
            MainFirebaseInstanceIdService_MembersInjector.create(providePresenterProvider).injectMembers(instance);
            return instance;
        }
    }

    private static final class TripStatusReceiverSubcomponentBuilder extends AndroidInjector.Builder<TripStatusReceiver> {
        private final AppComponent component;
        private TripStatusReceiver seedInstance;

        private TripStatusReceiverSubcomponentBuilder(AppComponent component) {
            this.component = component;
        }

        @Override
        public AndroidInjector<TripStatusReceiver> build() {
            if (seedInstance == null) {
                throw new IllegalStateException(TripStatusReceiver.class.getCanonicalName() + " must be set");
            }
            return new TripStatusReceiverSubcomponentImpl(this);
        }

        @Override
        public void seedInstance(TripStatusReceiver arg0) {
            this.seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Links the seeded receiver to a TripStatusListener, and that listener plus the component's
     * data manager to a TripController.
     */
    private static final class TripStatusReceiverSubcomponentImpl implements AndroidInjector<TripStatusReceiver> {
        private Provider<TripStatusReceiver> seedInstanceProvider;
        private Provider<TripStatusListener> provideTripStatusListenerProvider;
        private Provider<TripController> provideTripControllerProvider;

        private TripStatusReceiverSubcomponentImpl(TripStatusReceiverSubcomponentBuilder builder) {
            initialize(builder);
        }

        /**
         * As in the two services, each line depends on the field set just before it, and the
         * component is reached through the builder that created this subcomponent.
         */
        private void initialize(final TripStatusReceiverSubcomponentBuilder builder) {
            TripStatusModule tripStatusModule = new TripStatusModule();
            this.seedInstanceProvider = InstanceFactory.create(builder.seedInstance);
            this.provideTripStatusListenerProvider = TripStatusListenerFactory.create(tripStatusModule, seedInstanceProvider);
            this.provideTripControllerProvider = TripControllerFactory.create(tripStatusModule,
                    provideTripStatusListenerProvider, builder.component.dataManagerProvider);
        }

        @Override
        public void inject(TripStatusReceiver arg0) {
            injectTripStatusReceiver(arg0);
        }

        private TripStatusReceiver injectTripStatusReceiver(TripStatusReceiver instance) {
            // The TripController provider is what the receiver gets; the listener provider is used
            // only to build it.
            TripStatusReceiverMembersInjector.create(provideTripControllerProvider).injectMembers(instance);
            return instance;
        }
    }
}
