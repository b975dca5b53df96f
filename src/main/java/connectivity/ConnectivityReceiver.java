/*
 * Each connectivity broadcast is turned into one boolean that is written into the state flow
 * handed to the constructor, which the receiver's creator keeps and reads.
 */
package connectivity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.core.content.ContextCompat;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Connectivity broadcast receiver (before API 24) of ConnectivityObserver: rereads the active
 * network on each change. Mobile, Wi-Fi or Ethernet count as connected.
 */
public final class ConnectivityReceiver extends BroadcastReceiver {
    public final MutableStateFlow isConnected;

    public ConnectivityReceiver(MutableStateFlow isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If no ConnectivityManager is found, the result counts the same as having no active
        // network, so the flow is set to false.
        ConnectivityManager manager = ContextCompat.getSystemService(context, ConnectivityManager.class);
        NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
        // Any other network type, or a network that is not connected, also sets the flow to false.
        isConnected.setValue(info != null && info.isConnected()
                && (info.getType() == ConnectivityManager.TYPE_MOBILE || info.getType() == ConnectivityManager.TYPE_WIFI
                || info.getType() == ConnectivityManager.TYPE_ETHERNET));
    }
}
