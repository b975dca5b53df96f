/*
 * Adapts a barhopper Barcode to the k_2 interface, answering its three accessors straight from the
 * wrapped barcode's raw value, format and value format fields.
 */
package app.barcode;

import com.google.android.libraries.barhopper.Barcode;

import o6.k_2;

public final class BarcodeData implements k_2 {
    public final Barcode barcode;

    public BarcodeData(Barcode barcode) {
        this.barcode = barcode;
    }

    @Override // o6.k_2
    public final String zzc() {
        return this.barcode.rawValue;
    }

    @Override // o6.k_2
    public final int zzf() {
        return this.barcode.format;
    }

    @Override // o6.k_2
    public final int zzg() {
        return this.barcode.valueFormat;
    }
}
