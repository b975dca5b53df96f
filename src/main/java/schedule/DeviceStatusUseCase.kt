package schedule

import app.data.source.LocalDateDataSource
import app.domain.interactor.SubjectInteractor
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate

/**
 * The suggested date of the next INR measure (null when none is pending), observed from the
 * suggestion storage once started with emit(Unit).
 */
class DeviceStatusUseCase(private val storage: LocalDateDataSource) : SubjectInteractor<Unit, LocalDate?>() {
    override fun createFlow(params: Unit): Flow<LocalDate?> = storage.observeSuggestDate()

    /** The suggested date, from the first emit on. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): Flow<LocalDate?> = observe() as Flow<LocalDate?>
}
