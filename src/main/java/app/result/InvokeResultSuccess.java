/*
 * InvokeResult success holding one data value. Results compare and hash by that value, and null
 * data hashes to 0.
 */
package app.result;

import kotlin.jvm.internal.Intrinsics;

public final class InvokeResultSuccess<T> extends InvokeResult<T> {
    public final T data;

    /**
     * Stores the given String as data through an unchecked cast to T; a null argument gives null
     * data, which equals only other null data.
     */
    public InvokeResultSuccess(String t) {
        this.data = (T) t;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InvokeResultSuccess)) {
            z = false;
        } else if (!Intrinsics.areEqual(this.data, ((InvokeResultSuccess) obj).data)) {
            z = false;
        }
        return z;
    }

    public final int hashCode() {
        T t = this.data;
        return t == null ? 0 : t.hashCode();
    }

    public final String toString() {
        return "InvokeResultSuccess(data=" + this.data + ")";
    }
}
