package extensions

import app.notifications.symptom.Dated
import device.ObserveDeviceUseCase
import kotlinx.coroutines.flow.Flow
import org.threeten.bp.LocalDate
import range.ScheduleDateSource

/** The suggested next INR date not yet accepted, or null. */
suspend fun ScheduleDateSource.loadNextDate(): LocalDate? = storage.getSuggestDate()

/** Starts an observed value that takes no parameters: observe() emits from now on. */
fun ObserveDeviceUseCase.emitDefault() = emit(Unit)

/** The observed INR schedule (the use case built over the INR schedule repository). */
@Suppress("UNCHECKED_CAST")
val ObserveDeviceUseCase.flow: Flow<Dated?> get() = observe() as Flow<Dated?>
