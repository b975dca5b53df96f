/*
 * Parcelable view states for the rows of an INR edit list. InrEditViewDetails carries one value's
 * data, selection, error text, enabled flag and range-warning flag; InrEditViewRange carries a
 * single text line. Each subclass writes its fields in writeToParcel, reads them back in the same
 * order in its creator, and defines value equality over all of its fields.
 */
package ui.inredit;

import android.os.Parcel;
import android.os.Parcelable;


import app.viewdata.InrViewData;


import kotlin.jvm.internal.Intrinsics;

public abstract class InrEditViewState implements Parcelable {

    public static final class InrEditViewDetails extends InrEditViewState {

        /**
         * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
         */
        public static final Parcelable.Creator<InrEditViewDetails> CREATOR = new DetailsCreator();

        /**
         * data, error and isSelected are mutable and take part in equals and hashCode, so changing
         * them while the object is a key in a hashed set or map leaves it in the wrong bucket.
         */
        public InrViewData data;
        public String error;
        public final boolean isEnabled;
        public boolean isSelected;
        public final boolean showRangeWarning;

        public static final class DetailsCreator implements Parcelable.Creator<InrEditViewDetails> {

            @Override
            public InrEditViewDetails createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                
                // The read order must mirror writeToParcel: data, selected flag, error, enabled
                // flag, warning flag. Swapping two reads would silently assign one field's value
                // to another.
                InrViewData inrViewData = (InrViewData) parcel.readParcelable(InrEditViewDetails.class.getClassLoader());
                int selectedFlag = parcel.readInt();
                String readString = parcel.readString();
                int enabledFlag = parcel.readInt();
                // isSelected starts true and is cleared only for a stored 0, so any nonzero int
                // reads as selected, not just 1.
                boolean isSelected = true;
                boolean isEnabled = enabledFlag != 0;
                boolean showRangeWarning = parcel.readInt() != 0;
                if (selectedFlag == 0) {
                    isSelected = false;
                }
                // If the parcel held null data, the constructor's null check throws rather than
                // building a row without data.
                return new InrEditViewDetails(inrViewData, isSelected, readString, isEnabled, showRangeWarning);
            }

            @Override
            public InrEditViewDetails[] newArray(int size) {
                return new InrEditViewDetails[size];
            }
        }

        public InrEditViewDetails(InrViewData data, boolean isSelected, String error, boolean isEnabled, boolean showRangeWarning) {
            Intrinsics.checkNotNullParameter(data, "data");
            this.data = data;
            this.isSelected = isSelected;
            this.error = error;
            this.isEnabled = isEnabled;
            this.showRangeWarning = showRangeWarning;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof InrEditViewDetails)) {
                return false;
            }
            InrEditViewDetails details = (InrEditViewDetails) obj;
            return Intrinsics.areEqual(this.data, details.data) && this.isSelected == details.isSelected && Intrinsics.areEqual(this.error, details.error) && this.isEnabled == details.isEnabled && this.showRangeWarning == details.showRangeWarning;
        }

        @Override
        public int hashCode() {
            // Each field is folded in with a factor of 31. For example, data hash 2, selected, no
            // error, enabled and no warning gives 62, then 1953, 60543, 1876864, and finally
            // 1876864.
            int result = this.data.hashCode() * 31;
            result = (result + (this.isSelected ? 1 : 0)) * 31;
            String error = this.error;
            result = (result + (error == null ? 0 : error.hashCode())) * 31;
            result = (result + (this.isEnabled ? 1 : 0)) * 31;
            return result + (this.showRangeWarning ? 1 : 0);
        }

        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder("InrEditViewDetails(data=");
            sb.append(this.data);
            sb.append(", isSelected=");
            sb.append(this.isSelected);
            sb.append(", error=");
            sb.append(this.error);
            sb.append(", isEnable=");
            sb.append(this.isEnabled);
            sb.append(", showRangeWarning=");
            sb.append(this.showRangeWarning); sb.append(')'); return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            // Booleans are stored as the ints 1 or 0, and error may be null because writeString
            // accepts null.
            parcel.writeParcelable(this.data, flags);
            parcel.writeInt(this.isSelected ? 1 : 0);
            parcel.writeString(this.error);
            parcel.writeInt(this.isEnabled ? 1 : 0);
            parcel.writeInt(this.showRangeWarning ? 1 : 0);
        }
    }

    public static final class InrEditViewRange extends InrEditViewState {

        public static final Parcelable.Creator<InrEditViewRange> CREATOR = new RangeCreator();

        public final String text;

        public static final class RangeCreator implements Parcelable.Creator<InrEditViewRange> {

            @Override
            public InrEditViewRange createFromParcel(Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // A null string read here makes the constructor's null check throw.
                return new InrEditViewRange(parcel.readString());
            }

            @Override
            public InrEditViewRange[] newArray(int size) {
                return new InrEditViewRange[size];
            }
        }

        public InrEditViewRange(String str) {
            Intrinsics.checkNotNullParameter(str, "text");
            this.text = str;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            return !(obj instanceof InrEditViewRange) ? false : Intrinsics.areEqual(this.text, ((InrEditViewRange) obj).text);
        }

        @Override
        public int hashCode() {
            // text is non-null by construction, so its hashCode is called without a null check.
            return this.text.hashCode();
        }

        @Override
        public String toString() {
            return new StringBuilder("InrEditViewRange(text=").append(this.text).append(')').toString();
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            parcel.writeString(this.text);
        }
    }
}
