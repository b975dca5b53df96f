/*
 * Wraps one int as a value-based key whose equality and hash both depend only on that int, so
 * equal keys hash alike.
 */
package app.barcode;

import com.google.android.gms.common.internal.Objects;

public final class BarcodeFormatKey {
    public final int value;

    public BarcodeFormatKey(int value) {
        this.value = value;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof BarcodeFormatKey)) {
            return false;
        }
        return this.value == ((BarcodeFormatKey) obj).value;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return Objects.hashCode(Integer.valueOf(this.value));
    }
}
