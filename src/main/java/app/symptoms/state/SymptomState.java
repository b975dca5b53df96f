/*
 * Immutable value for one symptom row: id, text and checked flag, with value equality over all
 * three so identical rows compare and hash alike.
 */
package app.symptoms.state;

import kotlin.jvm.internal.Intrinsics;

public final class SymptomState {
    public final long symptomId;
    public final String text;
    public final boolean checked;

    @Override
    public int hashCode() {
        long id = this.symptomId;
        // Folds the 64-bit id into 32 bits by xoring its halves, then mixes in the text and flag
        // with factor 31. For id 5, text "a" (hash 97) and checked: (5*31+97)*31+1 = 7813.
        return ((int)(id ^ id >>> 32) * 31 + this.text.hashCode()) * 31 + (this.checked ? 1 : 0);
    }

    @Override
    public String toString() {
        return "SymptomState(id=" + this.symptomId + ", value=" + this.text + ", isChecked=" + this.checked + ')';
    }

    /**
     * The id and checked flag cannot be null. The text is checked with Intrinsics.f.
     */
    public SymptomState(long symptomId, String value, boolean checked) {
        super();
        // Only the text is checked; a null text throws here, before any field is set.
        Intrinsics.checkNotNullParameter(value, "value");
        this.symptomId = symptomId;
        this.text = value;
        this.checked = checked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SymptomState)) {
            return false;
        } else {
            SymptomState that = (SymptomState)other;
            if (this.symptomId != that.symptomId) {
                return false;
            } else if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            } else if (this.checked != that.checked) {
                return false;
            } else {
                return true;
            }
        }
    }
}
