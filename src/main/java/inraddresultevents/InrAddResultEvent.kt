package inraddresultevents

import org.threeten.bp.LocalDate

/** What the INR result screen asks its fragment to do (ObserverDispatcher kind 9 acts on these). */
sealed class InrAddResultEvent {
    object Exit : InrAddResultEvent()

    object OpenNextDate : InrAddResultEvent()

    object OpenSchedule : InrAddResultEvent()

    class OpenHistory(@JvmField val date: LocalDate) : InrAddResultEvent()

    object Finish : InrAddResultEvent()
}
