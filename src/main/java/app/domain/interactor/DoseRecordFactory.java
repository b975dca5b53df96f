/*
 * Factory contract that builds entity objects (target ranges, INR measures, schedules, users and
 * record items) from primitive values, LocalDate dates and notification types; implementations
 * decide how fields are filled.
 */
package app.domain.interactor;

import app.entities.InrMeasureEntity;
import app.entities.InrScheduleEntity;
import app.entities.RecordItem;
import app.entities.TargetRangeEntity;
import app.entities.UserEntity;

import app.notifications.symptom.InputSource;
import app.notifications.symptom.InrTier;
import app.notifications.symptom.MeasurementInfo;

import org.threeten.bp.LocalDate;

public interface DoseRecordFactory {
    TargetRangeEntity createDoseForDate(long dose, LocalDate date);

    /**
     * Takes dose as a float here, while createDoseForDate takes a long dose.
     */
    InrMeasureEntity createDoseRecord(String key, LocalDate date, float dose, int status, InputSource inrSource,
                                      InrTier remindedTime, String doctorName);

    InrScheduleEntity createDoseSummary(LocalDate date, boolean dose);

    UserEntity createReminder(String date, String patientSourceName, String patronymic, LocalDate lastName, boolean isActive, String sourceEmail, String orderedBy);

    RecordItem createScheduleAlarm(boolean canSkip, float remindedAtVal, MeasurementInfo skipCount);

    RecordItem createTimedDose(long warfarinItem, boolean dose, float date, float skipped);
}
