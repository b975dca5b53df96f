/*
 * Immutable value holding a text value, a force-update flag, an error text and a selection flag.
 * Each instance also exposes inputError and inputFocused, which mirror error and valSelected.
 * equals, hashCode and toString use only the four constructor fields, so the mirrors never affect
 * comparison.
 */
package app.warfarin.count;


import kotlin.jvm.internal.Intrinsics;

public final class WarfarinCountState {

    public final String value;
    public final boolean forceUpdate;

    public final String error;

    public final boolean valSelected;
    /** The same values under the names the focus listener reads. */
    public final String inputError;
    public final boolean inputFocused;

    public WarfarinCountState(String value,
                       boolean forceUpdate,
                       String error,
                       boolean valSelected
                       ) {
        this.value = value;
        this.forceUpdate = forceUpdate;
        this.error = error;
        this.valSelected = valSelected;
        // Both aliases come from the same arguments, so they always match error and valSelected.
        this.inputError = error;
        this.inputFocused = valSelected;

    }

    // A set bit in mask keeps that field from state; otherwise value and forceUpdate
    // fall back to null/false and error and valSelected take the given arguments.
    public static WarfarinCountState copy(WarfarinCountState state, String error, boolean valSelected, int mask) {
        // Example: mask 5 (bits 1 and 4) keeps state.value and state.error, resets forceUpdate to
        // false and uses the valSelected argument; mask 0 ignores state entirely.
        String newValue = (mask & 1) != 0 ? state.value : null;
        boolean newForceUpdate = (mask & 2) != 0 ? state.forceUpdate : false;
        String newError = (mask & 4) != 0 ? state.error : error;
        boolean newValSelected = (mask & 8) != 0 ? state.valSelected : valSelected;
        return new WarfarinCountState(newValue, newForceUpdate, newError, newValSelected);
    }

    @Override
    public final String toString() {
        return (new StringBuilder("WarfarinCountState(value=").append(value).append(", forceUpdate=").append(forceUpdate)
                .append(", error=").append(error).append(", valSelected=")).append(valSelected).append(')').toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WarfarinCountState)) {
            return false;
        }
        WarfarinCountState other = (WarfarinCountState) o;
        String otherValue = other.value;
        // Intrinsics.areEqual treats two nulls as equal, so states with null value still match on
        // that field.
        if (!Intrinsics.areEqual(this.value, otherValue)) {
            return false;
        }
        if (forceUpdate != other.forceUpdate) {
            return false;
        }
        if (!Intrinsics.areEqual(error, other.error)) {
            return false;
        }
        return valSelected == other.valSelected;
    }

    @Override
    public final int hashCode() {
        String value = this.value;
        // Each field's hash is added and the sum multiplied by 31, with booleans counting 1 or 0.
        // For value null, forceUpdate true, error null and valSelected false, the steps are 0,
        // (0+1)*31=31, (31+0)*31=961, then 961+0=961.
        int hash = (value == null ? 0 : value.hashCode()) * 31;
        int forceUpdateBit = forceUpdate ? 1 : 0;
        int hashWithForceUpdate = (hash + (forceUpdateBit != 0 ? 1 : forceUpdateBit)) * 31;
        String error = this.error;
        int hashWithError = (hashWithForceUpdate + (error != null ? error.hashCode() : 0)) * 31;
        int valSelectedBit = this.valSelected ? 1 : 0;
        return hashWithError + (valSelectedBit == 0 ? valSelectedBit : 1);
    }

}
