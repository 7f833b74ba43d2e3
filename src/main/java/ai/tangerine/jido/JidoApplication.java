/*
 * Builds the app's AppComponent once in onCreate, then sets up Mapbox with the token from the
 * app's string resources and registers a process-wide lifecycle observer that gets the key-value
 * store from the component's data manager. The four injector methods each return the matching
 * injector of that same component, so they depend on onCreate having run, which Android guarantees
 * before it creates activities, services or receivers.
 */
package ai.tangerine.jido;

import ai.tangerine.jido.base.AppLifecycleListener;
import ai.tangerine.jido.di.AppComponent;
import ai.tangerine.jido.lite.R;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.arch.lifecycle.ProcessLifecycleOwner;
import android.content.BroadcastReceiver;
import android.support.v4.app.Fragment;

import com.mapbox.mapboxsdk.Mapbox;

import dagger.android.AndroidInjector;
import dagger.android.HasActivityInjector;
import dagger.android.HasBroadcastReceiverInjector;
import dagger.android.HasServiceInjector;
import dagger.android.support.HasSupportFragmentInjector;

/**
 * Creates the object graph at start-up and hands dagger-android the injectors of the activities,
 * fragments, services and receivers.
 */
public class JidoApplication extends Application implements HasActivityInjector,
        HasSupportFragmentInjector, HasServiceInjector, HasBroadcastReceiverInjector {

    private AppComponent component;

    @Override
    public void onCreate() {
        super.onCreate();
        component = new AppComponent(this);
        // Mapbox needs its access token before any map view is used, and doing it here covers
        // every screen.
        Mapbox.getInstance(this, getString(R.string.mapbox_access_token));
        // ProcessLifecycleOwner reports the whole process moving between foreground and
        // background, not single activities.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new AppLifecycleListener(this,
                component.dataManagerProvider.get().getKeyValueStore()));
    }

    public AppComponent getComponent() {
        return component;
    }

    @Override
    public AndroidInjector<Activity> activityInjector() {
        return component.activityInjector();
    }

    @Override
    public AndroidInjector<Fragment> supportFragmentInjector() {
        return component.supportFragmentInjector();
    }

    @Override
    public AndroidInjector<Service> serviceInjector() {
        return component.serviceInjector();
    }

    @Override
    public AndroidInjector<BroadcastReceiver> broadcastReceiverInjector() {
        return component.broadcastReceiverInjector();
    }
}
