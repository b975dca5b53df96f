/*
 * Mutable, parcelable pill dose held as a float in quarter steps, with flags and counts derived
 * from it. Each change of data goes through recalculate, which the constructor, increment and
 * decrement all call. Only data and registered are written to a parcel, compared or hashed; the
 * rest is rebuilt on read.
 */
package app.viewdata;

import android.os.Parcel;
import android.os.Parcelable;


import kotlin.jvm.internal.Intrinsics;

import kotlin.ranges.RangesKt;

public final class PillsViewData implements Parcelable {

    public static final Parcelable.Creator<PillsViewData> CREATOR = new PillsViewDataCreator();

    public boolean hasHalf;
    public boolean hasQuarter;
    public float data;

    public int pillCount;
    public boolean isMinimum;
    public boolean isMaximum;

    public boolean registered;

    static {
        RangesKt.rangeTo(0.0f, 0.12f);

        RangesKt.rangeTo(0.12f, 0.37f);

        RangesKt.rangeTo(0.37f, 0.62f);

        RangesKt.rangeTo(0.62f, 0.87f);
    }

    public PillsViewData(float data, boolean registered) {
        this.data = data;
        this.registered = registered;
        recalculate();
    }

    public final String formatPills() {
        StringBuilder sb = new StringBuilder();

        // The whole part is written only when positive, and the plus sign only when a fraction
        // follows. So 2.75 gives 2 + 3/4, 0.5 gives 1/2, and 0 gives an empty text.
        if (((int) this.data) > 0) {
            sb.append((int) this.data);

            if (this.hasHalf || this.hasQuarter) {
                sb.append(" + ");
            }

        }
        if (this.hasHalf && this.hasQuarter) {
            sb.append("3/4");
        } else {
            if (this.hasHalf) {
                sb.append("1/2");
            } else {
                if (this.hasQuarter) {
                    sb.append("1/4");
                }
            }
        }

        String result = sb.toString();
        Intrinsics.checkNotNullExpressionValue(result, "StringBuilder().apply(builderAction).toString()");
        return result;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("PillsViewData(data=");
        sb.append(this.data);
        sb.append(", registered=");
        return sb.append(this.registered).append(')').toString();
    }

    // Splits the fractional part of data into half and quarter pieces.
    public final void recalculate() {
        float f2 = this.data;
        float numericAndFraction = f2 -((int) f2);

        // A fraction below one half counts as a quarter, exactly one half as a half, and above one
        // half as both, so 0.75 sets both flags.
        if (numericAndFraction <= 0.0f) {
            this.hasHalf = false;
            this.hasQuarter = false;
        } else {
            if (numericAndFraction < 0.5f) {
                this.hasHalf = false;
                this.hasQuarter = true;
            } else {
                this.hasHalf = true;
                if (numericAndFraction > 0.5f) {
                    this.hasQuarter = true;
                } else {
                    this.hasQuarter = false;
                }
            }
        }

        // Each fractional piece counts as one extra pill, so 2.75 gives a pill count of 4.
        this.pillCount = ((int) this.data) + (this.hasHalf ? 1 : 0) + (this.hasQuarter ? 1 : 0);
        // Minimum holds at 0 and 0.25, so repeated decrements from a half or more stop at 0.25.
        // Maximum holds once the whole part reaches 14, so increments from 13.75 stop at 14.
        this.isMinimum = ((int) this.data) <= 0 && !this.hasHalf;
        this.isMaximum = ((int) this.data) == 14;
    }

    public final void increment() {
        if (!this.isMaximum) {
            // Quarter steps are exact in binary floating point. When data starts on a quarter,
            // repeated additions keep the fraction exactly at 0, 0.25, 0.5 or 0.75.
            this.data += 0.25f;
            recalculate();
        }

    }

    public final void decrement() {
        if (!this.isMinimum) {
            this.data -= 0.25f;
            recalculate();
        }

    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only data and registered are written; on read, the constructor calls recalculate to
        // restore the flags.
        out.writeFloat(this.data);
        out.writeInt(this.registered ? 1 : 0);
    }

    public final boolean equals(Object obj) {
        if (this == obj)
            return true;

        if (!(obj instanceof PillsViewData))
            return false;

        PillsViewData pillsViewData = (PillsViewData) obj;
        // Equality and hash follow data, which increment and decrement change in place.
        if (!Intrinsics.areEqual(Float.valueOf(this.data), Float.valueOf(pillsViewData.data)))
            return false;

        if (this.registered != pillsViewData.registered)
            return false;

        return true;
    }

    public final int hashCode() {
        return (Float.floatToIntBits(this.data) * 31) + (this.registered ? 1 : 0);
    }

    public static final class PillsViewDataCreator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");
            return new PillsViewData(in.readFloat(), in.readInt() != 0);
        }

        public final Object[] newArray(int i) {
            return new PillsViewData[i];
        }
    }
}
