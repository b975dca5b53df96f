/*
 * Forwards each schedule-item list from the source flow through a private collector that wraps the
 * downstream one, replacing an empty list with null and passing any other list unchanged.
 */
package app.usecase

import app.notifications.symptom.ScheduleItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NullIfEmptySymptomsFlow(
  private val source: Flow<List<ScheduleItem>>,
) : Flow<List<ScheduleItem>?> {

  override suspend fun collect(collector: FlowCollector<List<ScheduleItem>?>) {
    source.collect(NullIfEmptyCollector(collector))
  }

  private class NullIfEmptyCollector(
    private val collector: FlowCollector<List<ScheduleItem>?>,
  ) : FlowCollector<List<ScheduleItem>> {

    override suspend fun emit(value: List<ScheduleItem>) {
      // The source element type is non-null, so only emptiness triggers the null replacement.
      val replaced: List<ScheduleItem>? = value.takeIf { it.isNotEmpty() }
      collector.emit(replaced)
    }
  }
}
