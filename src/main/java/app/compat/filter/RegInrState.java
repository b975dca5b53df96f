/*
 * Holds one reading entry as data: a float value, optional error text, a selection flag, a date
 * string and a today flag. equals, hashCode and toString cover all five fields, which suits list
 * diffing and logging. The static copy takes a bit mask that chooses, field by field, whether the
 * result keeps the source value or uses the argument.
 */
package app.compat.filter;


import kotlin.jvm.internal.Intrinsics;


public final class RegInrState {
    public float value;
    public final String inrError;
    public final boolean inrSelected;
    public final String date;
    public final boolean isToday;

    /**
     * Each set bit takes that field from the source: 1 value, 2 inrError, 4 inrSelected, 8 date,
     * 16 isToday. For example, n = 26 (16 + 8 + 2) keeps inrError, date and isToday from the
     * source and uses the passed value and inrSelected.
     */
    public static RegInrState copy(final RegInrState regInrState, float value, final String inrError, final boolean inrSelected, String date, final boolean isToday, final int n) {
        if ((n & 0x1) != 0x0) {
            value = regInrState.value;
        }
        final String inrError2 = ((n & 0x2) != 0x0) ? regInrState.inrError : inrError;
        final boolean inrSelected2 = ((n & 0x4) != 0x0) ? regInrState.inrSelected : inrSelected;
        if ((n & 0x8) != 0x0) {
            date = regInrState.date;
        }
        final boolean isToday2 = ((n & 0x10) != 0x0) ? regInrState.isToday : isToday;
        // The check runs after merging, so a null date argument is allowed when bit 8 is set and
        // the source's date is non-null.
        Intrinsics.checkNotNullParameter(date, "date");

        return new RegInrState(value, inrError2, inrSelected2, date, isToday2);
    }

    @Override
    public final int hashCode() {
        // Each step multiplies by 31 and adds the next field. Float bits are used, so 0.0f and
        // -0.0f hash differently, and every NaN hashes alike, which matches equals.
        final int n = Float.floatToIntBits(this.value) * 31;
        int hashCode;
        if (this.inrError == null) {
            hashCode = 0;
        } else {
            hashCode = this.inrError.hashCode();
        }
        int inrSelected = (n + hashCode) * 31 + (this.inrSelected ? 1 : 0);
        // Objects.hashCode maps a null date to 0 instead of throwing.
        inrSelected = (inrSelected + java.util.Objects.hashCode(date)) * 31;
        final boolean isToday = this.isToday;
        return inrSelected + (isToday ? 1 : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("RegInrState(value=");
        sb.append(value);
        sb.append(", inrError=");
        sb.append(this.inrError);
        sb.append(", inrSelected=");
        sb.append(this.inrSelected);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", isToday=");
        return sb.append(this.isToday).append(')').toString();
    }

    public RegInrState(final float value, final String inrError, final boolean inrSelected, final String date, final boolean isToday) {
        this.value = value;
        this.inrError = inrError;
        this.inrSelected = inrSelected;
        this.date = date;
        this.isToday = isToday;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RegInrState)) {
            return false;
        }
        RegInrState regInrState = (RegInrState) o;
        // Boxed Float equality compares bit patterns, so NaN equals NaN while 0.0f differs from
        // -0.0f.
        if (!Intrinsics.areEqual(Float.valueOf(this.value), Float.valueOf(regInrState.value))) {
            return false;
        }
        if (!Intrinsics.areEqual(this.inrError, regInrState.inrError)) {
            return false;
        }
        if (this.inrSelected != regInrState.inrSelected) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, regInrState.date)) {
            return false;
        }
        return this.isToday == regInrState.isToday;
    }
}
