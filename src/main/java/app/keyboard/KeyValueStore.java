/*
 * Holds a SparseArray of key values together with an int flags value. Both branches of the switch
 * reject a null keyValues through checkNotNullParameter before storing it.
 */
package app.keyboard;

import android.util.SparseArray;

import kotlin.jvm.internal.Intrinsics;

public final class KeyValueStore {
    public final int flags;
    public final SparseArray keyValues;

    public KeyValueStore(SparseArray keyValues, int flags) {
        this.flags = flags;
        switch (flags) {
            case 1:
                Intrinsics.checkNotNullParameter(keyValues, "keyValues");
                this.keyValues = keyValues;
                break;
            default:
                Intrinsics.checkNotNullParameter(keyValues, "keyValues");
                this.keyValues = keyValues;
        }
    }
}
