package app.viewdata;

import app.util.ToStringHelper;

import kh.Intrinsics;

/**
 * Value wrapper around one display string; equality, hash and toString all use only delay.
 */
public final class InrDelay {
    public final String delay;

    public final String toString() {
        return ToStringHelper.appendClosing(new StringBuilder("InrDelay(delay="), delay, ')');
    }

    public InrDelay(String str) {
        Intrinsics.f(str, "delay");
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
        if (!Intrinsics.a(this.delay, ((InrDelay) obj).delay)) {
            return false;
        }
        return true;
    }
}
