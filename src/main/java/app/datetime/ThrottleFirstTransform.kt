/*
 * Re-emits each source value to the collector, then suspends for windowMillis, so the source is
 * not collected again until that delay ends.
 */
package app.datetime

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ThrottleFirstTransform<T>(
  private val source: Flow<T>,
  private val windowMillis: Long
) : Flow<T> {

  override suspend fun collect(collector: FlowCollector<T>) {
    source.collect { collector.emit(it); delay(windowMillis) }
  }
}
