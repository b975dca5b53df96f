/*
 * Converts each non-null upstream Long with toIsoDateTime using the given DateInfo, and null
 * values pass through as null.
 */
package domain.warfarin

import app.datetime.toIsoDateTime
import app.result.DateInfo
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WarfarinCountObservable constructor(
    private val upstream: Flow<Long?>,
    private val dtUtils: DateInfo
) {
    fun createObservable() = upstream
        .map { it?.toIsoDateTime(dtUtils) }
}
