/*
 * Holds one k_2 barcode result, rejecting null at construction through Preconditions.checkNotNull.
 */
package app.barcode;

import com.google.android.gms.common.internal.Preconditions;

import o6.k_2;

public final class BarcodeWrapper {
    public final k_2 barcode;

    public BarcodeWrapper(k_2 barcode) {
        this.barcode = Preconditions.checkNotNull(barcode);
    }
}
