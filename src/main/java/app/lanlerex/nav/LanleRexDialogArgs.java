/*
 * Typed navigation arguments for a dialog, holding the single required string stored under the
 * bundle key inr_value. fromBundle rejects a bundle that lacks the key or carries a null value.
 * Equality and hashing depend only on that string.
 */
package app.lanlerex.nav;

import android.os.Bundle;

import androidx.navigation.NavArgs;


import kotlin.jvm.internal.Intrinsics;

public final class LanleRexDialogArgs implements NavArgs {
    public final String inrValue;

    /**
     * Expects a non-null value: fromBundle guarantees one, and hashCode dereferences it.
     */
    public LanleRexDialogArgs(String str) {
        this.inrValue = str;
    }

    public static final LanleRexDialogArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before reading so the bundle can unpack its values with this
        // class's loader.
        bundle.setClassLoader(LanleRexDialogArgs.class.getClassLoader());
        // A key that is present but holds null passes this check and is rejected below with its
        // own message.
        if (!bundle.containsKey("inr_value")) {
            throw new IllegalArgumentException("Required argument \"inr_value\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("inr_value");
        if (string != null) {
            return new LanleRexDialogArgs(string);
        }
        throw new IllegalArgumentException("Argument \"inr_value\" is marked as non-null but was passed a null value.");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LanleRexDialogArgs) && Intrinsics.areEqual((Object) this.inrValue, (Object) ((LanleRexDialogArgs) obj).inrValue);
    }

    public int hashCode() {
        return this.inrValue.hashCode();
    }

    public String toString() {
        // The printed name is "BottomLanleRexDialogArgs", not this class's name.
        return new StringBuilder("BottomLanleRexDialogArgs(inrValue=").append(this.inrValue).append(')').toString();
    }
}
