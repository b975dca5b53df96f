package com.valvaro.inrange.presentation.features.inr.add_result

import app.inr.state.InrAddResultValueState
import app.interactor.ShouldShowReviewRequest
import app.measure.LatestMeasureUseCase
import app.notifications.symptom.Dated
import app.notifications.symptom.InrMeasure
import app.time.ResourceStrings
import app.viewdata.InrViewData
import device.ObserveDeviceUseCase
import kotlinx.coroutines.flow.Flow

// How the result screen's view model calls its use cases and reads its values.

/** Loads the measure of the params (observe() then emits it). */
operator fun LatestMeasureUseCase.invoke(params: LatestMeasureUseCase.SummaryParams) = emit(params)

/** The loaded measure. */
@Suppress("UNCHECKED_CAST")
operator fun LatestMeasureUseCase.invoke(): Flow<InrMeasure?> = observe() as Flow<InrMeasure?>

/** The INR schedule (the use case built over the INR schedule repository). */
@Suppress("UNCHECKED_CAST")
operator fun ObserveDeviceUseCase.invoke(): Flow<Dated?> = observe() as Flow<Dated?>

suspend operator fun ShouldShowReviewRequest.invoke(params: ShouldShowReviewRequest.Params): Boolean = execute(params)

operator fun ResourceStrings.invoke(resId: Int): String = getString(resId)

/** The value as shown ("2,5"). */
val InrViewData.value: String get() = dataText

/** The status level (1..3) the result's description icon follows. */
val InrViewData.resId: Int get() = level

/** Whether the value is above the target range. */
val InrViewData.isHigher: Boolean get() = isAlarm

/**
 * The result state by the names the view model gives its fields (isCriticalValue before date only
 * to tell this apart from the constructor): a critical value offers the symptoms.
 */
fun InrAddResultValueState(
    value: String,
    resId: Int,
    description: String,
    isCriticalValue: Boolean,
    date: String?,
): InrAddResultValueState = InrAddResultValueState(value, resId, description, date, isCriticalValue)
