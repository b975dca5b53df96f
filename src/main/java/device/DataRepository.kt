package device

import app.domain.interactor.SubjectInteractor
import app.notifications.symptom.WarfarinSchedule
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import repository.WarfarinScheduleRepository

/**
 * The stored warfarin schedule (taking time and weekly tablets) as an observable use case: push
 * Unit with emit, read through observe(). Nothing is emitted while no schedule is stored.
 */
class DataRepository(private val repository: WarfarinScheduleRepository) : SubjectInteractor<Unit, WarfarinSchedule>() {

    override fun createFlow(params: Unit): Flow<WarfarinSchedule> = repository.observeEntries().filterNotNull()
}
