/*
 * Immutable value holder for an INR result entry: the entered value, a nonzero status code, its
 * text, an optional measure date and a symptoms flag. Equality, hashing and text form all cover
 * exactly these five fields, so two instances built from the same inputs compare equal and hash
 * alike.
 */
package app.inr.state;


import internal.Checks;

import kotlin.jvm.internal.Intrinsics;

import app.callbacks.PillTypeMapper;

import app.viewdata.InrStatusUtils;

public final class InrAddResultValueState {
    public final String inrValue;
    public final int descriptionState;
    public final String description;
    public final String measureDate;
    public final boolean symptomsAvailable;

    /**
     * inrValue and description must be non-null and descriptionState nonzero; measureDate is left
     * unchecked and may be null.
     */
    public InrAddResultValueState(String inrValue, int descriptionState, String description, String measureDate, boolean symptomsAvailable) {
        Intrinsics.checkNotNullParameter(inrValue, "inrValue");
        Checks.checkNotZero(descriptionState, "descriptionState");
        Intrinsics.checkNotNullParameter(description, "description");
        this.inrValue = inrValue;
        this.descriptionState = descriptionState;
        this.description = description;
        this.measureDate = measureDate;
        this.symptomsAvailable = symptomsAvailable;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof InrAddResultValueState)) {
            return false;
        }

        InrAddResultValueState that = (InrAddResultValueState) o;

        if (!Intrinsics.areEqual(this.inrValue, that.inrValue)) {
            return false;
        }

        if (this.descriptionState != that.descriptionState) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.description, (Object) that.description)) {
            return false;
        }

        if (!Intrinsics.areEqual((Object) this.measureDate, (Object) that.measureDate)) {
            return false;
        }

        if (this.symptomsAvailable != that.symptomsAvailable) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields as ((((inrValue*31 + status)*31 + description)*31 + measureDate)*31 +
        // symptoms), with a null date counting as 0 and the flag as 1 or 0; two states differing
        // only in symptomsAvailable therefore hash exactly 1 apart.
        return (((this.measureDate == null ? 0 : this.measureDate.hashCode()) + (this.description.hashCode() + (PillTypeMapper.hashOf(this.descriptionState) + this.inrValue.hashCode() * 31) * 31) * 31) * 31 + (this.symptomsAvailable ? 1 : 0));
    }

    @Override
    public String toString() {
        // The status is shown through InrStatusUtils.statusName rather than as its raw int.
        return "InrAddResultValueState(inrValue=" + this.inrValue + ", descriptionState=" + InrStatusUtils.statusName(this.descriptionState) + ", description=" + this.description + ", measureDate=" + this.measureDate + ", symptomsAvailable=" + this.symptomsAvailable + ")";
    }
}
