package app.logging;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import app.result.AppLogger;

public final class TimberLogger implements AppLogger {
    @Override
    public final void info(String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        ij.a_2.c.a(message, args);
    }

    @Override
    public final void error(Throwable t, String message, Object... args) {
        Intrinsics.checkNotNullParameter(message, "message");
        ij.a_2.c.b(t, message, args);
    }

    @Override
    public final void warn(Throwable t, String message, Object... args) {
        // Unlike info and error, warn also requires a non-null throwable.
        Intrinsics.checkNotNullParameter(t, "t");
        Intrinsics.checkNotNullParameter(message, "message");
        ij.a_2.c.c(t, message, args);
    }

    // Sets the tag on every planted tree.
    @Override
    public final TimberLogger getChannel(String channel) {
        // Applies to the trees in ij.a_2.b; every tree is affected, not just one.
        for (ij.a_2.b_2 tree : ij.a_2.b) {
            tree.a.set(channel);
        }
        ArrayList trees = ij.a_2.a;
        // Returns itself so a call can chain, for example getChannel(tag).info(msg).
        return this;
    }
}
