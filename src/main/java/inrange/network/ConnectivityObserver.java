/*
 * Tracks whether the device has a usable network and publishes the result as a boolean in the
 * isConnected state flow. initialize reads the active network once to seed the flag and then
 * subscribes to changes. On API 24 and above it registers a default network callback. Below that,
 * it registers a broadcast receiver on each activity as it is created and unregisters it when the
 * activity is destroyed. The callback and the receiver are both given the same flow, so they share
 * one source of truth. The lazy fields build these objects on first use, and one receiver instance
 * is shared by all activities.
 */
package inrange.network;

import android.app.Activity;
import android.app.Application;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.content.IntentFilter;

import kotlinx.coroutines.flow.StateFlowKt;

import app.time.AppInitializer;

import androidx.core.content.ContextCompat;

import connectivity.ConnectivityReceiver;
import connectivity.NetworkStateCallback;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Monitors network connectivity.
 */
public final class ConnectivityObserver implements AppInitializer, Application.ActivityLifecycleCallbacks {
    /**
     * Null until initialize runs, and it stays null if the system service is unavailable.
     */
    public ConnectivityManager connectivityManager;

    /**
     * Reads false until initialize seeds it with the current state.
     */
    public final MutableStateFlow isConnected = StateFlowKt.MutableStateFlow(false);

    public final Lazy networkCallback = LazyKt.lazy(() -> new NetworkStateCallback(isConnected));

    public final Lazy intentFilter = LazyKt.lazy(IntentFilterFactory.INSTANCE);

    public final Lazy receiver = LazyKt.lazy(() -> new ConnectivityReceiver(isConnected));


    @Override
    public void initialize(Application application) {
        Intrinsics.checkNotNullParameter(application, "application");

        connectivityManager = ContextCompat.getSystemService(application, ConnectivityManager.class);

        boolean hasNetwork;
        // getActiveNetwork and NetworkCapabilities exist from API 23. Older devices use the
        // NetworkInfo types instead.
        if (Build.VERSION.SDK_INT >= 23) {
            Network network = connectivityManager != null ? connectivityManager.getActiveNetwork() : null;
            NetworkCapabilities networkCapabilities = connectivityManager != null ? connectivityManager.getNetworkCapabilities(network) : null;
            // The flag is true only when the active network has a cellular, Wi-Fi or Ethernet
            // transport. Any other transport on its own leaves it false.
            hasNetwork = networkCapabilities != null && (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
        } else {
            NetworkInfo networkInfo = connectivityManager != null ? connectivityManager.getActiveNetworkInfo() : null;
            hasNetwork = networkInfo != null && (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE || networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_ETHERNET);
        }
        isConnected.setValue(hasNetwork);

        // Older versions rely on the connectivity broadcast, registered per activity
        if (Build.VERSION.SDK_INT >= 24) {
            if (connectivityManager != null) {
                // With no ConnectivityManager nothing is registered, and the flag keeps the value
                // seeded above.
                connectivityManager.registerDefaultNetworkCallback((NetworkStateCallback) networkCallback.getValue());

            }
        } else {
            application.registerActivityLifecycleCallbacks(this);
        }
    }

    //#region Activity Lifecycle Callbacks

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        // Each created activity registers the same receiver and filter, so broadcasts are received
        // while any activity is alive.
        activity.registerReceiver((ConnectivityReceiver) receiver.getValue(), (IntentFilter) intentFilter.getValue());
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // This mirrors the registration in onActivityCreated, so every activity removes what it
        // registered.
        activity.unregisterReceiver((ConnectivityReceiver) receiver.getValue());
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        // The remaining lifecycle callbacks only check their arguments for null.
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

    }

    @Override
    public void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    //#endregion
}
