/*
 * InvokeState that carries a Throwable. It equals another InvokeError whose throwable is equal,
 * which for Throwable means the same instance.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeError extends InvokeState {
    public final Throwable throwable;

    /**
     * th may be null here, but hashCode calls throwable.hashCode() directly, so hashing expects a
     * non-null throwable.
     */
    public InvokeError(Throwable th) {
        super();
        this.throwable = th;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof InvokeError) {
                if (Intrinsics.areEqual(this.throwable, ((InvokeError) obj).throwable)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.throwable.hashCode();
    }

    @Override
    public final String toString() {
        return "InvokeError(throwable=" + this.throwable + ")";
    }
}
