/*
 * Turns a flow of optional schedule items into a flow of their symptom selections: each emission
 * goes through a private collector that calls getSymptoms on the item before forwarding.
 */
package app.usecase

import app.notifications.symptom.ScheduleItem
import app.notifications.symptom.SymptomSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class SymptomsListFlow(
  private val source: Flow<ScheduleItem?>,
) : Flow<List<SymptomSelection>?> {

  override suspend fun collect(collector: FlowCollector<List<SymptomSelection>?>) {
    source.collect(SymptomsListCollector(collector))
  }

  private class SymptomsListCollector(
    private val collector: FlowCollector<List<SymptomSelection>?>,
  ) : FlowCollector<ScheduleItem?> {

    override suspend fun emit(value: ScheduleItem?) {
      // A null item yields null rather than an empty list; NullIfEmptySymptomListFlow can then
      // fold empty results into the same null.
      val replaced: List<SymptomSelection>? = value?.getSymptoms()
      collector.emit(replaced)
    }
  }
}
