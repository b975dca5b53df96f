/*
 * Adapts AppLogger onto Timber. info and warn log at debug priority, error logs at error priority,
 * and getChannel sets a Timber tag and returns this same instance.
 */
package app.logging;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

import app.result.AppLogger;

public final class TimberLogger implements AppLogger {
    @Override
    public final void info(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.Forest.d(message, args);
    }

    @Override
    public final void error(Throwable t, String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        Timber.Forest.e(t, message, args);
    }

    @Override
    public final void warn(Throwable t, String message, Object... args) {
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(message, "message");
        // Unlike info, the throwable is passed along, so trees that act on throwables still
        // receive warnings.
        Timber.Forest.d(t, message, args);
    }

    // Sets the tag on every planted tree.
    @Override
    public final TimberLogger getChannel(String channel) {
        // Applies to every planted tree, not just one.
        Timber.Forest.tag(channel);
        return this;
    }
}
