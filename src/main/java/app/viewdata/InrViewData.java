/*
 * Parcelable view model for one measurement. The constructor stores six inputs and derives a
 * comma-decimal display text, a risk class, an alarm flag and a level from 1 to 3 from the
 * RangeClassifier result. Only the six inputs are compared, hashed and written to a parcel, so the
 * derived fields are recomputed whenever an instance is rebuilt, whether by fromDomain or by the
 * parcel creator.
 */
package app.viewdata;

import android.os.Parcel;
import android.os.Parcelable;

import app.classify.RangeClassifier;
import app.notifications.symptom.InputSource;
import app.notifications.symptom.InrTier;
import app.notifications.symptom.EditableMeasurement;
import app.notifications.symptom.RiskClass;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import kotlin.text.StringsKt;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Pair;

public final class InrViewData implements Parcelable {

    public static final InrViewDataCompanion Companion = new InrViewDataCompanion();
    public static final Parcelable.Creator<InrViewData> CREATOR = new InrViewDataCreator();

    public final float data;
    public final InrTier range;
    public final String uuid;

    public final LocalDate date;

    public final int position;

    public final InputSource source;

    public final String dataText;
    public final RiskClass riskClass;
    public final boolean isAlarm;
    public final int level;

    public InrViewData(float data, InrTier range, String uuid, LocalDate date, int position, InputSource source) {
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(source, "source");

        this.data = data;
        this.range = range;
        this.uuid = uuid;
        this.date = date;
        this.position = position;
        this.source = source;
        // A value of -1 shows as an empty text. Any other value uses its Java float text with the
        // point turned into a comma, so 2.5 becomes 2,5.
        this.dataText = data == -1.0f ? "" : StringsKt.replace(String.valueOf(data), ".", ",", false);
        // The classifier returns a pair: the first element is the risk class and the second the
        // alarm flag.
        base.AlarmResult alarmInfo = RangeClassifier.classifyRange(range, data);
        this.riskClass = (RiskClass) alarmInfo.getFirst();
        this.isAlarm = (Boolean) alarmInfo.getSecond();
        Intrinsics.checkNotNullParameter(this.riskClass, "code");

        int i = 1;
        // Folds the risk ordinals into three levels: 0 and 1 give 1, 2 gives 2, and 3 and 4 give
        // 3. A further ordinal throws NoWhenBranchMatchedException. These are the values 1 to 3
        // that InrStatusUtils accepts.
        switch (this.riskClass.ordinal()) {
            case 0:
            case 1:
                i = 1;
                break;

            case 2:
                i = 2;
                break;
            case 3:
            case 4:
                i = 3;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        this.level = i;
    }

    public final int hashCode() {
        // Mixes all six inputs with factor 31 and counts a null date as 0, matching the
        // null-tolerant date comparison in equals.
        int hash = (((((((this.range.hashCode() + Float.floatToIntBits(this.data) * 31) * 31) + this.uuid.hashCode()) * 31)
                + (this.date == null ? 0 : this.date.hashCode()))
                * 31)
                + this.position) * 31;
        return this.source.hashCode() + hash;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("InrViewData(data=");
        sb.append(this.data);
        sb.append(", range=");
        sb.append(this.range);
        sb.append(", uuid=");
        sb.append(this.uuid);
        sb.append(", date=");
        sb.append(this.date);
        sb.append(", position=");
        sb.append(this.position);
        sb.append(", source=");
        sb.append(this.source);
        sb.append(')');
        return sb.toString();
    }

    public final int describeContents() {
        return 0;
    }

    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The write order here must match the read order in createFromParcel exactly. Enums travel
        // by name, so renaming a constant breaks reading of parcels written before the rename.
        out.writeFloat(this.data);
        out.writeString(this.range.name());
        out.writeString(this.uuid);
        // The date may be null, since the constructor does not check it, and it goes through Java
        // serialization.
        out.writeSerializable(this.date);
        out.writeInt(this.position);
        out.writeString(this.source.name());
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (!(obj instanceof InrViewData))
            return false;

        InrViewData carViewData = (InrViewData) obj;
        // Comparing boxed floats uses Float.equals, so NaN equals NaN while 0.0 and -0.0 differ.
        if (!Intrinsics.areEqual(Float.valueOf(this.data), Float.valueOf(carViewData.data)))
            return false;

        if (this.range != carViewData.range)
            return false;

        if (!Intrinsics.areEqual(this.uuid, carViewData.uuid))
            return false;

        if (!Intrinsics.areEqual(this.date, carViewData.date))
            return false;

        if (this.position != carViewData.position)
            return false;

        if (this.source != carViewData.source)
            return false;

        return true;
    }

    public static final class InrViewDataCompanion {
    }

    /** The view data of a stored measure (its note is the measure's uuid). */
    public static InrViewData fromDomain(EditableMeasurement measure) {
        Intrinsics.checkNotNullParameter(measure, "measure");
        return new InrViewData(measure.getValue(), measure.getTier(), measure.getUuid(), measure.getDate(), measure.getPosition(), measure.getSource());
    }

    public static final class InrViewDataCreator implements Parcelable.Creator {

        public final Object createFromParcel(Parcel in) {
            Intrinsics.checkNotNullParameter(in, "parcel");

            // Reads the six fields in write order and runs the full constructor, which derives the
            // display and risk fields again.
            return new InrViewData(
                    in.readFloat(), InrTier.valueOf(in.readString()), in.readString(), (LocalDate) in.readSerializable(), in.readInt(), InputSource.valueOf(in.readString())
            );
        }

        public final Object[] newArray(int i) {
            return new InrViewData[i];
        }
    }
}
