/*
 * Turns each list of editable measurements from the upstream flow into a four-slot array of
 * history view states and sends that array downstream. collect hands upstream a private collector
 * that wraps the downstream one, so each value is converted as it arrives. The factory's text
 * utilities supply the value string.
 */
package app.dates

import app.classify.RangeClassifier
import app.datetime.DateTimeUtils
import history2.HistoryItemFactory
import app.history.state.HistoryViewState
import app.notifications.symptom.EditableMeasurement
import com.medlinks.lantedex.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HistoryItemsFlow(private val upstream: Flow<List<EditableMeasurement>?>, private val tabHomeHelper: HistoryItemFactory) : Flow<Array<HistoryViewState?>> {

    override suspend fun collect(collector: FlowCollector<Array<HistoryViewState?>>) {
        upstream.collect(HistoryItemsCollector(collector, tabHomeHelper))
    }

    private class HistoryItemsCollector(private val collector: FlowCollector<Array<HistoryViewState?>>, private val tabHomeHelper: HistoryItemFactory) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            val homeMeasures = value as List<EditableMeasurement>?
            val historyItems = arrayOfNulls<HistoryViewState>(4)
            homeMeasures?.forEachIndexed { index, measure ->
                val inr = measure.value
                val range = measure.tier
                val sos = measure.uuid
                val date = measure.date
                val source = measure.source
                // A value of -1 shows as an empty string; any other value gets a comma for its
                // decimal point, so 7.5 becomes "7,5".
                val formattedInr = if (inr == -1f) "" else inr.toString().replace(".",",")

                val (rangeStatus, isMoreThanTarget) = RangeClassifier.classifyRange(range, inr)

                // The five range codes fall into three levels
                val level = when (rangeStatus.ordinal) {
                    0, 1 -> 1
                    2 -> 2
                    3, 4 -> 3
                    else -> throw NoWhenBranchMatchedException()
                }
                val formattedValue = tabHomeHelper.textUtils.getString(resId = R.string.val_main_history_inr, formatArgs = arrayOf(formattedInr))
                // Only level 1, from codes 0 and 1, has no arrow; for example, code 3 gives level
                // 3 with an arrow.
                val withArrow = level != 1
                val formattedDate = date?.let { DateTimeUtils.dayMonthFormatter.format(it) }

                historyItems[index] = HistoryViewState(
                    value = formattedValue,
                    withArrow = withArrow,
                    isMoreThanTarget = isMoreThanTarget,
                    level = level,
                    date = formattedDate
                )
            }
            collector.emit(historyItems)
        }
    }
}
