package connectivity;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import kotlinx.coroutines.flow.MutableStateFlow;

/**
 * Default-network callback (API 24+) of ConnectivityObserver: keeps isConnected up to date. As in
 * the observer's first read, only cellular, Wi-Fi or Ethernet transports count as connected.
 */
public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final MutableStateFlow isConnected;

    public NetworkStateCallback(MutableStateFlow isConnected) {
        this.isConnected = isConnected;
    }

    @Override
    public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
        isConnected.setValue(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET));
    }

    @Override
    public void onLost(Network network) {
        isConnected.setValue(false);
    }
}
