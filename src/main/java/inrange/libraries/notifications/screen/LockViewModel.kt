package inrange.libraries.notifications.screen

import alarm.AlarmManager2
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.notifications.actions.MarkWarfarinFromAlarm
import app.result.DateInfo
import app.time.ResourceStrings
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The full-screen "take your pills" alarm: slide right marks the dose taken, slide left dismisses the
 * reminder. Any event closes the screen.
 */
class LockViewModel(
    val markWarfarinInteractor: MarkWarfarinFromAlarm,
    private val alarmManager: AlarmManager2,
    private val dateProvider: DateInfo,
    private val resources: ResourceStrings,
) : ViewModel() {

    private val events = MutableLiveData<Unit>()
    val eventsLiveData: LiveData<Unit> get() = events

    var pills = 0f
        private set
    var millis = 0L
        private set

    /** Parent of the screen's pending work (a child of the view model's scope); cancelled when the user answers. */
    val timer: Job = SupervisorJob(viewModelScope.coroutineContext[Job])

    fun setData(pills: Float, millis: Long) {
        this.pills = pills
        this.millis = millis
        // A reminder already answered (marked from the notification) leaves nothing to show.
        viewModelScope.launch(timer) {
            if (alarmManager.getAlarmResult() == null) close()
        }
    }

    /** Dismisses the reminder: hides its notification and closes the screen. */
    fun reset() {
        alarmManager.cancelNotification()
        close()
    }

    fun close() {
        events.postValue(Unit)
    }
}
