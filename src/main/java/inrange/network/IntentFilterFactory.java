package inrange.network;

import android.content.IntentFilter;

import filter.a_2;

/**
 * Creates the filter for connectivity change broadcasts.
 */
public final class IntentFilterFactory implements a_2 {
    public static final IntentFilterFactory INSTANCE = new IntentFilterFactory();

    @Override
    public Object c() {
        // Matches the connectivity change broadcast. A new filter is built on every call.
        return new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
    }
}
