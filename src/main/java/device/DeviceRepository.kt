package device

import app.data.source.LocalDateDataSource
import app.domain.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import repository.WarfarinScheduleRepository

/**
 * Observes one stored value from the first emit(Unit) (refresh) on: the suggested next INR date
 * (the home tab's INR card) or the warfarin schedule (the home tab's week, the schedule screen).
 */
class DeviceRepository private constructor(private val source: Any) : SubjectInteractor<Unit, Any?>() {

    constructor(suggestStorage: LocalDateDataSource) : this(source = suggestStorage)

    constructor(scheduleRepository: WarfarinScheduleRepository) : this(source = scheduleRepository)

    override fun createFlow(params: Unit): Flow<Any?> =
        if (source is LocalDateDataSource) source.observeSuggestDate()
        // The home tab's week and dose cards take a schedule; none is stored before registration or after sign-out.
        else (source as WarfarinScheduleRepository).observeEntries().filterNotNull()

    /** The values of the source, from the first emit on. */
    fun observeItems(): Flow<*> = observe()

    /** Loads the value again. */
    fun refresh() = emit(Unit)
}
