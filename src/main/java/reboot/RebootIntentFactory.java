/*
 * Builds broadcast PendingIntents from the Context supplied at construction; createPendingIntent
 * is static and takes the factory as an explicit argument.
 */
package reboot;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import kotlin.jvm.internal.Intrinsics;

public final class RebootIntentFactory {
    public final Context context;

    public RebootIntentFactory(Context context) {
        this.context = context;
    }

    public static PendingIntent createPendingIntent(RebootIntentFactory factory, Intent intent) {
        // Every call uses request code 0, so with FLAG_UPDATE_CURRENT an equal intent updates the
        // extras of the existing PendingIntent rather than creating a second one.
        int requestCode = 0;
        // FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT
        int flags = 201326592;
        PendingIntent broadcast = PendingIntent.getBroadcast(factory.context, requestCode, intent, flags);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(context, requestCode, intent, flags)");
        return broadcast;
    }

}
