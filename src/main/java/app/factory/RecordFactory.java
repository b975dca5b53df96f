/*
 * Builds the entity records the domain layer asks for through DoseRecordFactory. Each method
 * stamps its entity with the current epoch millis from the injected DateInfo. Dates are stored as
 * LocalDate.toString() text (yyyy-MM-dd). Each call reads the clock on its own, so records built
 * one after another can carry different stamps. Required arguments are null-checked and throw
 * before any entity is created.
 */
package app.factory;

import java.util.UUID;

import app.entities.InrMeasureEntity;
import app.entities.UserEntity;
import app.entities.RecordItem;
import app.entities.InrScheduleEntity;
import app.entities.TargetRangeEntity;
import app.notifications.symptom.MeasurementInfo;
import app.notifications.symptom.InputSource;
import app.notifications.symptom.InrTier;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.LocalDate;

import app.domain.interactor.DoseRecordFactory;
import app.result.DateInfo;

public final class RecordFactory implements DoseRecordFactory {
    public final DateInfo dtUtils;

    public RecordFactory(DateInfo dtUtils) {
        Intrinsics.checkNotNullParameter(dtUtils, "dtUtils");
        this.dtUtils = dtUtils;
    }

    @Override // app.domain.interactor.DoseRecordFactory
    public InrScheduleEntity createDoseSummary(LocalDate date, boolean enabled) {
        Intrinsics.checkNotNullParameter(date, "date");
        long epochMillis = this.dtUtils.getEpochMillis();
        String dateString = date.toString();
        Intrinsics.checkNotNullExpressionValue(dateString, "toString()");
        return new InrScheduleEntity(epochMillis, dateString, enabled);
    }

    @Override // app.domain.interactor.DoseRecordFactory
    public RecordItem createTimedDose(long timestamp, boolean enabled, float value, float min) {
        // A new random UUID per call means repeated calls never reuse an id.
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkNotNullExpressionValue(uuid, "randomUUID().toString()");
        return new RecordItem(uuid, this.dtUtils.getEpochMillis(), timestamp, enabled, value, min);
    }

    @Override // app.domain.interactor.DoseRecordFactory
    public RecordItem createScheduleAlarm(boolean enabled, float value, MeasurementInfo measurementInfo) {
        // No UUID is generated here: the first constructor argument, timestamp and min all come
        // from measurementInfo. That argument is not null-checked, so a null throws on getUnit().
        return new RecordItem(measurementInfo.getUnit(), this.dtUtils.getEpochMillis(), measurementInfo.getTimestamp(), enabled, value, measurementInfo.getMin());
    }

    @Override // app.domain.interactor.DoseRecordFactory
    public TargetRangeEntity createDoseForDate(long timestamp, LocalDate date) {
        Intrinsics.checkNotNullParameter(date, "date");
        long epochMillis = this.dtUtils.getEpochMillis();
        String dateString = date.toString();
        Intrinsics.checkNotNullExpressionValue(dateString, "date.toString()");
        return new TargetRangeEntity(dateString, epochMillis, timestamp);
    }

    @Override // app.domain.interactor.DoseRecordFactory
    public InrMeasureEntity createDoseRecord(String uuid, LocalDate date, float value, int status, InputSource registerType, InrTier targetRange, String deviceData) {
        Intrinsics.checkNotNullParameter(uuid, "uuid");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(registerType, "registerType");
        Intrinsics.checkNotNullParameter(targetRange, "targetRange");
        long epochMillis = this.dtUtils.getEpochMillis();
        String dateString = date.toString();
        Intrinsics.checkNotNullExpressionValue(dateString, "date.toString()");
        // The input source is stored as its code, while the target range is stored as the object
        // itself.
        return new InrMeasureEntity(uuid, epochMillis, dateString, value, status, registerType.code, targetRange, deviceData);
    }

    @Override // app.domain.interactor.DoseRecordFactory
    public UserEntity createReminder(String name, String surname, String extra, LocalDate birthDate, boolean enabled, String firstValue, String secondValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(surname, "surname");
        Intrinsics.checkNotNullParameter(birthDate, "birthDate");
        // The flag is inverted: enabled true stores 0 and false stores 1. secondValue is passed
        // before firstValue, and extra may be null because it is not checked.
        return new UserEntity(this.dtUtils.getEpochMillis(), name, surname, extra, birthDate.toString(), enabled ^ true ? 1 : 0, secondValue, firstValue);
    }
}
