package app.data.source;

import domain.notifications.GetNotificationSettingsContinuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlinx.coroutines.flow.Flow;

/**
 * Enabled flags for general, INR, symptoms and warfarin reminders, plus sound and time. Readers
 * take ContinuationImpl and setters take ReminderContinuation. Sound has only observe and set.
 */
public interface ReminderDataSource {
    Object readReminderEnabled(ContinuationImpl continuationImpl);

    Flow<Boolean> observeReminderEnabled();

    Object setReminderEnabled(boolean z, ReminderContinuation reminderContinuation);

    /**
     * The same long value is exposed by readReminderTime and observeReminderTime.
     */
    Object setReminderTime(long j, ReminderContinuation reminderContinuation);

    Object readInrReminderEnabled(ContinuationImpl continuationImpl);

    Object readSymptomsReminderEnabled(ContinuationImpl continuationImpl);

    Object readWarfarinReminderEnabled(ContinuationImpl continuationImpl);

    Flow<Boolean> observeInrReminderEnabled();

    Object readReminderTime(ContinuationImpl continuationImpl);

    Object setInrReminderEnabled(boolean z, ReminderContinuation reminderContinuation);

    Object getNotificationSettings(GetNotificationSettingsContinuation getNotificationSettingsContinuation);

    Flow<Boolean> observeSymptomsReminderEnabled();

    Flow<Boolean> observeWarfarinReminderEnabled();

    Object setSymptomsReminderEnabled(boolean z, ReminderContinuation reminderContinuation);

    Flow<Boolean> observeSoundEnabled();

    Object setWarfarinReminderEnabled(boolean z, ReminderContinuation reminderContinuation);

    Object setSoundEnabled(boolean z, ReminderContinuation reminderContinuation);

    Flow<Long> observeReminderTime();
}
