/*
 * Carries the single required int navigation argument "id" for the compatibility drug screen.
 * fromBundle reads it from a Bundle, and equality and hash depend on id alone.
 */
package app.navigation.compatibility;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;


public final class CompatibilityDrugFragmentArgs implements NavArgs {
    public final int id;

    public static final CompatibilityDrugFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(CompatibilityDrugFragmentArgs.class.getClassLoader());
        // A missing key is rejected rather than given a default. A bundle holding id=7 yields an
        // instance whose toString is CompatibilityDrugFragmentArgs(id=7), while an empty bundle
        // throws IllegalArgumentException.
        if (bundle.containsKey("id")) {
            return new CompatibilityDrugFragmentArgs(bundle.getInt("id"));
        }
        throw new IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue");
    }

    public final String toString() {
        return new StringBuilder("CompatibilityDrugFragmentArgs(id=").append(this.id).append(')').toString();
    }

    public CompatibilityDrugFragmentArgs(int i) {
        this.id = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CompatibilityDrugFragmentArgs)) {
            return false;
        }
        return this.id == ((CompatibilityDrugFragmentArgs) obj).id;
    }

    /**
     * The id itself serves as the hash, matching equals.
     */
    public final int hashCode() {
        return this.id;
    }
}
