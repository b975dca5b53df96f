/*
 * Wraps a SymptomsListFlow and forwards each list it emits through a private collector, turning
 * both null and empty lists into null so downstream code sees a single "no symptoms" value.
 */
package app.usecase

import app.notifications.symptom.SymptomSelection
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class NullIfEmptySymptomListFlow(
  private val source: SymptomsListFlow,
) : Flow<List<SymptomSelection>?> {

  override suspend fun collect(collector: FlowCollector<List<SymptomSelection>?>) {
    source.collect(NullIfEmptySymptomListCollector(collector))
  }

  private class NullIfEmptySymptomListCollector(
    private val collector: FlowCollector<List<SymptomSelection>?>,
  ) : FlowCollector<List<SymptomSelection>?> {

    override suspend fun emit(value: List<SymptomSelection>?) {
      // Null stays null, an empty list becomes null, and a non-empty list passes through
      // unchanged.
      val replaced: List<SymptomSelection>? = value
        .takeUnless { it.isNullOrEmpty() }
      collector.emit(replaced)
    }
  }
}
