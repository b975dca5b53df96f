/*
 * InvokeResult failure holding a Throwable. It equals another InvokeResultError with an equal
 * throwable, which for Throwable means the same instance.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeResultError<T> extends InvokeResult<T> {
    public final Throwable throwable;

    public InvokeResultError(Throwable th) {
        this.throwable = th;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvokeResultError)) {
            z = false;
        } else if (!Intrinsics.areEqual(this.throwable, ((InvokeResultError) obj).throwable)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        // throwable is hashed without a null check, so this expects it to be set.
        return this.throwable.hashCode();
    }

    public final String toString() {
        return "InvokeResultError(throwable=" + this.throwable + ")";
    }
}
