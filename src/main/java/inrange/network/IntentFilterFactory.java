/*
 * Singleton Function0 that builds a new filter for the connectivity change broadcast on each call.
 * ConnectivityObserver uses it to initialise its lazy filter.
 */
package inrange.network;

import android.content.IntentFilter;

import kotlin.jvm.functions.Function0;

/**
 * Creates the filter for connectivity change broadcasts.
 */
public final class IntentFilterFactory implements Function0 {
    public static final IntentFilterFactory INSTANCE = new IntentFilterFactory();

    @Override
    public Object invoke() {
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }
}
