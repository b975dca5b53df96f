/*
 * Immutable wrapper around one ready-made delay text, with equality, hash and string form all
 * based on that text alone.
 */
package app.viewdata;


import kotlin.jvm.internal.Intrinsics;

public final class InrDelay {
    public final String delay;

    public final String toString() {
        return (new StringBuilder("InrDelay(delay=")).append(delay).append(')').toString();
    }

    public InrDelay(String str) {
        // A null text fails this check, so delay is never null and hashCode cannot hit a null.
        Intrinsics.checkNotNullParameter(str, "delay");
        this.delay = str;
    }

    public final int hashCode() {
        return this.delay.hashCode();
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InrDelay)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.delay, ((InrDelay) obj).delay)) {
            return false;
        }
        return true;
    }
}
