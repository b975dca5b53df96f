/*
 * Immutable list entry for one selectable diagnosis, keyed by id with a display title and checked
 * flag; equality compares all three fields and the hash mixes them in the same order.
 */
package app.ui.diagnosis;

import kotlin.jvm.internal.Intrinsics;


public final class DiagnosisItemState implements DiagnosisListItem {
    public final long id;

    public final String title;

    public final boolean isChecked;

    public DiagnosisItemState(long id, String title, boolean isChecked) {
        // Title must be non-null; a null title throws here, so equals and hashCode never meet a
        // null title.
        Intrinsics.checkNotNullParameter(title, "title");
        this.id = id;
        this.title = title;
        this.isChecked = isChecked;
    }

    @Override
    public String toString() {
        return "DiagnosisItemState(id=" + this.id + ", title=" + this.title + ", isChecked=" + this.isChecked + ')';
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR of its high and low halves, so an id of 1 gives
        // 1.
        int i = (int)(this.id ^ this.id >>> 32L);
        // Example: id 1, title hash h and checked true give ((1 * 31 + h) * 31) + 1.
        int j = (i * 31 + java.util.Objects.hashCode(this.title)) * 31;
        int k = this.isChecked ? 1 : 0;
        int n = k != 0 ? 1 : k;
        return j + n;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof DiagnosisItemState))
            return false;
        DiagnosisItemState diagnosisItemState = (DiagnosisItemState)other;
        return (this.id != diagnosisItemState.id) ? false : (!Intrinsics.areEqual(this.title, diagnosisItemState.title) ? false : ((this.isChecked != diagnosisItemState.isChecked) ? false : true));
    }
}
