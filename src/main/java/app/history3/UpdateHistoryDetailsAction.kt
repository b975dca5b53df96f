/*
 * Applies the three updates for one date, logs schedule changes, and signals a refresh if anything
 * changed, returning that flag.
 */
package app.history3

class UpdateHistoryDetailsAction(private val params: UpdateHistoryDetails.Params, private val owner: UpdateHistoryDetails) {

    suspend operator fun invoke(): Boolean {
        // Null INR measures skip the history update and count as unchanged.
        val historyUpdated = params.inrMeasures?.let { owner.updateHistory(params.date, it) } ?: false
        val doseUpdated = owner.updateWarfarinDose(params.date, params.pills, params.pillsRegistered)
        val scheduleChecked = owner.checkInrSchedule(params.date, params.symptoms)

        if (scheduleChecked) owner.analyticsUtils.onInrScheduleChanged()

        val needsUpdate = historyUpdated || doseUpdated || scheduleChecked
        if (needsUpdate) owner.historyRefreshObservable.send(Unit)

        return needsUpdate
    }
}
