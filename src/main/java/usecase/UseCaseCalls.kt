package usecase

import app.domain.interactor.SubjectInteractor
import domain.warfarin.WarfarinCountRepository
import inr.InrRepository
import org.threeten.bp.LocalDate

// The names the notifications tab starts and reads its use cases by.

/** Starts a use case that takes no params: its observe() flow then emits. */
@Suppress("UNCHECKED_CAST")
fun SubjectInteractor<*, *>.prepare() = (this as SubjectInteractor<Any, *>).emit(Unit)

/** Nothing to start: the stored count is always observed. */
@Suppress("UnusedReceiverParameter")
fun WarfarinCountRepository.prepare() = Unit

/** The planned date of the next INR measure. */
suspend fun InrRepository.current(): LocalDate = nextDate()
