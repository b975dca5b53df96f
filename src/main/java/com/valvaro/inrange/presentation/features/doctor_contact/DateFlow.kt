package com.valvaro.inrange.presentation.features.doctor_contact

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate
import time.MarkTime

/**
 * A [Flow] emitting the date of each time emitted by the wrapped flow.
 */
class DateFlow(private val flow: Flow<MarkTime>) : Flow<LocalDate> {
    /**
     * Each collect starts a new collection of the wrapped flow.
     */
    override suspend fun collect(collector: FlowCollector<LocalDate>) {
        val dateFlowCollector = DateFlowCollector<MarkTime>(collector)
        flow.collect(dateFlowCollector)
    }
}
