/*
 * Turns each list of symptom selections from the upstream flow into a symptoms view state. The
 * text is the combined title of the selected entries, or a default description when none are
 * selected.
 */
package app.dates

import history2.HistoryItemFactory
import app.notifications.symptom.SymptomSelection
import app.symptoms2.SymptomsViewState
import com.medlinks.lantedex.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import app.symptom.combinedTitle

class SymptomsDescriptionFlow(private val upstream: Flow<List<SymptomSelection>?>, private val tabHomeHelper: HistoryItemFactory) : Flow<SymptomsViewState> {

    override suspend fun collect(collector: FlowCollector<SymptomsViewState>) {
        upstream.collect(SymptomsDescriptionCollector(collector, tabHomeHelper))
    }

    private class SymptomsDescriptionCollector(private val collector: FlowCollector<SymptomsViewState>, private val tabHomeHelper: HistoryItemFactory) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            // A null upstream value is allowed and counts as no selections.
            val symptomsVs = value as List<SymptomSelection>?
            // Joins the selected symptoms into one text
            val symptomsDescription = symptomsVs
                ?.filter { it.selected }
                ?.takeIf { it.isNotEmpty() }
                ?.let { it.combinedTitle(tabHomeHelper.textUtils) }
            // The empty flag is true exactly when the default description is shown.
            val isSymptomsEmpty = symptomsDescription == null
            val symptomsFormatted = symptomsDescription
                ?: tabHomeHelper.textUtils.getString(resourceId = R.string.main_tab_symptoms_description)
            collector.emit(
                SymptomsViewState(
                    symptoms = symptomsFormatted,
                    isSymptomsEmpty = isSymptomsEmpty
                )
            )
        }
    }
}
