/*
 * Editable measurement keyed by a uuid, holding a timestamp, an ISO date string, a float value, a
 * list position, a register type code, a target tier and optional device data. Two values are
 * derived on first use through Kotlin lazies built in the constructor: getDate parses the date
 * string into a LocalDate, and getSource maps registerType to an InputSource. Because date and
 * registerType are final, those cached results stay in step with their fields. timestamp, value
 * and position can change after construction, and all three take part in equals and hashCode.
 */
package app.entities;

import app.notifications.symptom.EditableMeasurement;
import app.notifications.symptom.InputSource;
import app.notifications.symptom.InrTier;
import kotlin.jvm.functions.Function0;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.threeten.bp.LocalDate;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InrMeasureEntity implements EditableMeasurement {

    public final String uuid;

    public long timestamp;

    public final String date;

    public float value;

    public int position;

    public final int registerType;

    public final InrTier targetRange;

    public final String deviceData;

    /**
     * Holds the parsed LocalDate; it is not part of equals, hashCode or toString.
     */
    public final Lazy markDate;

    /**
     * Holds the InputSource resolved from registerType; it is not part of equals, hashCode or
     * toString.
     */
    public final Lazy source;

    @Override
    public String toString() {
        return new StringBuilder("InrMeasureEntity(uuid=").append(this.uuid)
                .append(", timestamp=").append(this.timestamp)
                .append(", date=").append(this.date)
                .append(", value=").append(this.value)
                .append(", position=").append(this.position)
                .append(", registerType=").append(this.registerType)
                .append(", targetRange=").append(this.targetRange)
                .append(", deviceData=").append(this.deviceData).append(')').toString();
    }

    @Override
    public InrTier getTier() {
        return this.targetRange;
    }

    @Override
    public String getUuid() {
        return this.uuid;
    }

    @Override
    public InputSource getSource() {
        // The first call runs SourceProvider and caches the constant it picks, so later calls skip
        // the scan.
        return (InputSource) this.source.getValue();
    }

    @Override
    public void setPosition(int position) {
        // position is part of equals and hashCode, so this call changes both. An instance used as
        // a hash key must be removed before the call and re-added after it.
        this.position = position;
    }

    @Override
    public LocalDate getDate() {
        // The first call parses date. A string that is not an ISO yyyy-MM-dd date makes
        // LocalDate.parse throw. Since the lazy stores no value after a failure, each later call
        // parses again and throws again.
        Object markDateValue = this.markDate.getValue();
        Intrinsics.checkNotNullExpressionValue(markDateValue, "<get-markDate>(...)");
        return (LocalDate) markDateValue;
    }

    @Override
    public int getPosition() {
        return this.position;
    }

    @Override
    public float getValue() {
        return this.value;
    }

    public InrMeasureEntity(String uuid, long timestamp, String date, float value,
                            int position, int registerType,
                            InrTier targetRange, String deviceData) {
        // Only uuid, date and targetRange are required; deviceData may be null. The date string is
        // not parsed here, so a malformed one is accepted until getDate is called.
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(targetRange, "targetRange");
        this.uuid = uuid;
        this.timestamp = timestamp;
        this.date = date;
        this.value = value;
        this.position = position;
        this.registerType = registerType;
        this.targetRange = targetRange;
        this.deviceData = deviceData;
        final class MarkDateProvider extends Lambda implements Function0 {
            MarkDateProvider() {
                super(0);
            }

            @Override
            public final LocalDate invoke() {
                return LocalDate.parse(InrMeasureEntity.this.date);
            }
        }

        this.markDate = LazyKt.lazy(new MarkDateProvider());
        // Unknown register types fall back to manual input
        final class SourceProvider extends Lambda implements Function0 {
            SourceProvider() {
                super(0);
            }

            @Override
            public final InputSource invoke() {
                int type = InrMeasureEntity.this.registerType;
                InputSource found = null;
                InputSource[] values = InputSource.values();

                // The first constant whose code equals registerType wins.
                for (int i = 0; i < values.length; ++i) {
                    InputSource it = values[i];
                    if (it.code == type) {
                        found = it;
                        break;
                    }
                }

                return found == null ? InputSource.MANUAL_INPUT_TYPE_SOURCE : found;
            }
        }

        this.source = LazyKt.lazy(new SourceProvider());
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof InrMeasureEntity) {
                InrMeasureEntity that = (InrMeasureEntity) other;
                if (Intrinsics.areEqual(this.uuid, that.uuid) && this.timestamp == that.timestamp && Intrinsics.areEqual(this.date, that.date) && Float.compare(this.value, that.value) == 0 && this.position == that.position && this.registerType == that.registerType && this.targetRange == that.targetRange && Intrinsics.areEqual(this.deviceData, that.deviceData)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = this.uuid.hashCode() * 31;
        long time = this.timestamp;
        // Example: uuid hash 5, timestamp 1 and date hash 7 give 155, then (7 + (155 + 1) * 31) *
        // 31 = 150133 before value is folded in.
        result = (this.date.hashCode() + (result + (int) (time ^ time >>> 32)) * 31) * 31;
        result = (((Float.floatToIntBits(this.value) + result) * 31 + this.position) * 31 + this.registerType) * 31;
        result = (this.targetRange.hashCode() + result) * 31;
        String device = this.deviceData;
        // A null deviceData contributes 0.
        return result + (device == null ? 0 : device.hashCode());
    }
}
