package app.date

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.threeten.bp.LocalDate

/**
 * The date a screen shows, as a flow. [refresh] emits the same date again, so whatever loads the
 * date's data runs once more (a StateFlow would drop the equal value).
 */
class DateProvider(initial: LocalDate) {
    private val dates = MutableSharedFlow<LocalDate>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    var value: LocalDate = initial
        private set

    val flow: Flow<LocalDate> = dates.asSharedFlow()

    init {
        dates.tryEmit(initial)
    }

    fun refresh() {
        dates.tryEmit(value)
    }
}
