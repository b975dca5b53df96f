package app.notifications

import app.datetime.DateTimeUtils
import com.valvaro.inrange.presentation.features.main.notifications.NotificationsTabViewModel
import org.threeten.bp.LocalDate

class WarfarinNotificationCheck(
    private val model: NotificationsTabViewModel
) {

    // True when an entry exists in the range built from the selected date
    suspend fun checkWarfarin(selectedDate: LocalDate): Boolean {
        // Both range bounds use the use case's zone, and any non-null result from findInRange
        // counts as a match.
        val useCase = model.warfarinUseCase
        val repository = useCase.repository
        val zone = useCase.zone
        return repository.findInRange(
            DateTimeUtils.rangeStart(selectedDate, zone),
            DateTimeUtils.rangeEnd(selectedDate, zone)
        ) != null
    }
}
