/*
 * Broadcast receiver that passes every received intent to an IntentHandler and ignores the context
 * argument.
 */
package app.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import events.IntentHandler;

public final class ForwardingReceiver extends BroadcastReceiver {
    public final IntentHandler delegate;

    public ForwardingReceiver(IntentHandler delegate) {
        this.delegate = delegate;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        delegate.handle(intent);
    }
}
