/*
 * Value object pairing symptom text with an emptiness flag. The flag is passed in, not derived
 * from the text, so the two can disagree. symptoms must be non-null.
 */
package app.symptoms2;


import kotlin.jvm.internal.Intrinsics;

public final class SymptomsViewState {
    public final boolean isSymptomsEmpty;
    public final String symptoms;

    public SymptomsViewState(String symptoms, boolean isSymptomsEmpty) {
        Intrinsics.checkNotNullParameter(symptoms, "symptoms");
        this.isSymptomsEmpty = isSymptomsEmpty;
        this.symptoms = symptoms;
    }

    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof SymptomsViewState) {
            final SymptomsViewState symptomsViewState = (SymptomsViewState) other;
            if (this.isSymptomsEmpty != symptomsViewState.isSymptomsEmpty) {
                return false;
            }
            if (!Intrinsics.areEqual(this.symptoms, symptomsViewState.symptoms)) {
                return false;
            }
            return true;
        }
        return false;
    }

    /**
     * n ends up 1 for true and 0 for false; the if block only reassigns 1. For example, true with
     * "a" gives 1·31 + 97 = 128.
     */
    public int hashCode() {
        final boolean isSymptomsEmpty = this.isSymptomsEmpty;
        int n = isSymptomsEmpty ? 1 : 0;
        if (isSymptomsEmpty) {
            n = 1;
        }
        return n * 31 + this.symptoms.hashCode();
    }

    public String toString() {
        // Output lists the flag before the text, the reverse of the constructor's parameter order.
        return (new StringBuilder("SymptomsViewState(isSymptomsEmpty=").append(this.isSymptomsEmpty).append(", symptoms=")).append(this.symptoms).append(')').toString();
    }
}
