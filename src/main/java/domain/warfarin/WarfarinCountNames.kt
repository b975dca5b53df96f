package domain.warfarin

import alarm.AlarmManager2
import app.data.source.CountDataSource

// The names SaveWarfarinCount calls the count store and the alarms by: with enough tablets
// (notifyhelpers.WarfarinCountUseCase.FEW_TABLETS or more) no "few tablets" warning is due.

/** Forgets the time the "few tablets" warning was armed. */
suspend fun CountDataSource.sync() = resetNotification()

/** Brings the "few tablets" warning in line with a count that needs none: it is dropped. */
suspend fun AlarmManager2.scheduleAlarm() = cancel()
