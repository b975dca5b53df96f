/*
 * Applies a partial update of reminder settings: each non-null field of Params is written to
 * ReminderDataSource, and the matching alarms in AlarmManager2 are scheduled or cancelled. doWork
 * handles three independent groups in order: the warfarin timing reminders, the warfarin count
 * flag and the INR measurement flag. Each flag is compared with its stored value before saving, so
 * unchanged flags cause no write.
 */
package domain.notifications

import alarm.AlarmManager2
import app.data.source.ReminderDataSource
import app.domain.interactor.Interactor

class SaveNotificationSettings(private val storage: ReminderDataSource, private val alarmManager: AlarmManager2) : Interactor<SaveNotificationSettings.Params>() {

    /**
     * A null field means "leave that setting as stored".
     */
    data class Params(
        val warfarinBeforeEnabled: Boolean? = null,
        val warfarinInTimeEnabled: Boolean? = null,
        val warfarinAfterEnabled: Boolean? = null,
        val inrMeasureEnable: Boolean? = null,
        val warfarinCountEnable: Boolean? = null,
        val warfarinBeforeMinutes: Long ?= null
    ) {
        /** For the Java bindings: a set bit of mask (1, 2, 4 ... 32, in field order) leaves that field at its default (null). */
        constructor(
            warfarinBeforeEnabled: Boolean?, warfarinInTimeEnabled: Boolean?, warfarinAfterEnabled: Boolean?,
            inrMeasureEnable: Boolean?, warfarinCountEnable: Boolean?, warfarinBeforeMinutes: Long?, mask: Int
        ) : this(
            if (mask and 1 != 0) null else warfarinBeforeEnabled,
            if (mask and 2 != 0) null else warfarinInTimeEnabled,
            if (mask and 4 != 0) null else warfarinAfterEnabled,
            if (mask and 8 != 0) null else inrMeasureEnable,
            if (mask and 16 != 0) null else warfarinCountEnable,
            if (mask and 32 != 0) null else warfarinBeforeMinutes
        )
    }

    override suspend fun doWork(params: Params) {
        // The warfarin alarm is only reconsidered when at least one timing field is given;
        // otherwise it is left untouched.
        if (params.warfarinBeforeEnabled != null ||
            params.warfarinInTimeEnabled != null ||
            params.warfarinAfterEnabled != null ||
            params.warfarinBeforeMinutes != null
        ) {
            val warfarinEnableBefore: Boolean
            when {
                // Minutes take precedence over warfarinBeforeEnabled. With minutes = 30 and
                // warfarinBeforeEnabled = false, the false is ignored and "before" ends up on.
                params.warfarinBeforeMinutes != null -> {
                    storage.saveWarfarinBeforeMinutes(params.warfarinBeforeMinutes)
                    // Setting a lead time implies the "before" reminder is on
                    if (!storage.readWarfarinEnabled()) {
                        storage.saveWarfarinBeforeEnabled(true)
                    }
                    warfarinEnableBefore = true
                }
                params.warfarinBeforeEnabled != null -> {
                    if (params.warfarinBeforeEnabled != storage.readWarfarinEnabled()) {
                        storage.saveWarfarinBeforeEnabled(params.warfarinBeforeEnabled)
                    }
                    warfarinEnableBefore = params.warfarinBeforeEnabled
                }
                else -> warfarinEnableBefore = storage.readWarfarinEnabled()
            }

            // Each flag resolves to the requested value or, if null, the stored one, so the alarm
            // decision sees the full effective state.
            val warfarinEnableInTime = if (params.warfarinInTimeEnabled != null) {
                if (params.warfarinInTimeEnabled != storage.readWarfarinInTimeEnabled()) {
                    storage.saveWarfarinInTimeEnabled(params.warfarinInTimeEnabled)
                }
                params.warfarinInTimeEnabled
            } else {
                storage.readWarfarinInTimeEnabled()
            }

            val warfarinEnableAfter = if (params.warfarinAfterEnabled != null) {
                if (params.warfarinAfterEnabled != storage.readWarfarinAfterEnabled()) {
                    storage.saveWarfarinAfterEnabled(params.warfarinAfterEnabled)
                }
                params.warfarinAfterEnabled
            } else {
                storage.readWarfarinAfterEnabled()
            }

            // One enabled reminder is enough to keep the alarm. For example, before = false,
            // inTime = true and after = false still schedules it.
            if (warfarinEnableBefore || warfarinEnableInTime || warfarinEnableAfter) {
                alarmManager.scheduleWarfarinAlarm()
            } else {
                alarmManager.cancelWarfarinAlarm()
            }
        }
        if (params.warfarinCountEnable != null) {
            if (storage.readWarfarinCountEnabled() != params.warfarinCountEnable) {
                storage.saveWarfarinCountEnabled(params.warfarinCountEnable)
                // The count alarm is cancelled only on a change to false; enabling it schedules
                // nothing here.
                if (!params.warfarinCountEnable) alarmManager.cancelAlarm()
            }
        }
        if (params.inrMeasureEnable != null) {
            if (storage.readInrMeasureEnabled() != params.inrMeasureEnable) {
                storage.saveInrMeasureEnabled(params.inrMeasureEnable)
                if (params.inrMeasureEnable) {
                    // Scheduling and cancelling happen only when the stored INR flag actually
                    // changes.
                    alarmManager.scheduleInrMeasureAlarm(null)
                } else {
                    alarmManager.cancelInrMeasureAlarm()
                }
            }
        }
    }
}
