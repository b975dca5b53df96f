package com.valvaro.inrange.presentation.features.doctor_contact

import kotlinx.coroutines.flow.FlowCollector
import org.threeten.bp.LocalDate
import time.MarkTime

/**
 * A [FlowCollector] forwarding the date of each received time.
 */
class DateFlowCollector<T>(private val collector: FlowCollector<LocalDate>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Values that are not MarkTime throw ClassCastException here.
        val date = (value as MarkTime).toLocalDate()
        collector.emit(date)
    }
}
