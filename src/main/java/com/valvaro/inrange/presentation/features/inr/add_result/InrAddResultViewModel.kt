/*
 * Builds the result screen for an INR measurement from use-case flows. A date header is combined
 * from the observeDevice and deviceStatus flows, and a result card is mapped from the latest
 * measure for the date passed in saved state. Both flows run on the IO dispatcher and are exposed
 * as LiveData bound to viewModelScope's context. While results are mapped, the first measure
 * triggers a one-time check for an in-app review request, and a positive outcome is sent as a
 * SymptomsNavigation event on the main dispatcher.
 */
package com.valvaro.inrange.presentation.features.inr.add_result

import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.medlinks.lantedex.R
import dateformat.dayMonthFormatter
import app.dialogs.AppUiUtils
import app.dialogs.AppUtils
import app.inr.state.DateTextUtils
import app.inr.state.InrAddResultValueState
import app.inr.state.SymptomsNavigation
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.withContext
import app.measure.LatestMeasureUseCase
import app.notifications.symptom.RiskClass
import org.threeten.bp.LocalDate
import app.interactor.ShouldShowReviewRequest
import schedule.DeviceStatusUseCase
import device.ObserveDeviceUseCase
import app.viewdata.DateViewData
import app.viewdata.InrViewData
import app.result.AppLogger

class InrAddResultViewModel(
    savedStateHandle: SavedStateHandle,
    private val latestMeasure: LatestMeasureUseCase,
    private val observeDevice: ObserveDeviceUseCase,
    private val deviceStatus: DeviceStatusUseCase,
    private val shouldShowReview: ShouldShowReviewRequest,
    private val formatter: DateTextUtils,
    private val logger: AppLogger,
    ioDispatcher: CoroutineDispatcher,
    private val mainDispatcher: CoroutineDispatcher,
) : BaseViewModel<SymptomsNavigation>() {

    /**
     * Set on the first checkAppReview call and never cleared, so the review check runs at most
     * once per ViewModel instance.
     */
    private val reviewRequested = AtomicBoolean(false)

    @JvmField val dateState: LiveData<*> = AppUtils.asLiveData(
        combineDateState(ioDispatcher),
        viewModelScope.coroutineContext
    )

    @JvmField val resultState: LiveData<*> = AppUtils.asLiveData(
        resultStateFlow(ioDispatcher), viewModelScope.coroutineContext
    )

    /** The screen's one-off events (the base class's event stream). */
    @JvmField val resultLiveData: LiveData<SymptomsNavigation> = events

    /**
     * Read when each result is mapped, not when the flow is built, because the property
     * initializers above build the flows before init assigns this value.
     */
    lateinit var currentDate: LocalDate

    init {
        observeDevice.let(AppUiUtils::emitDefault)
        deviceStatus.let(AppUiUtils::emitDefault)
        // Only when a "date" entry is present does it become currentDate and start a
        // latest-measure request for that date.
        savedStateHandle.get<LocalDate>("date")?.let { date ->
            this.currentDate = date
            latestMeasure(LatestMeasureUseCase.SummaryParams(currentDate))
        }
    }

    private fun combineDateState(
        ioDispatcher: CoroutineDispatcher
    ): Flow<DateViewData> {
        val scheduleFlow = observeDevice()
        val dateFlow = deviceStatus()
        // combine waits for both flows to emit once, then rebuilds the header from the latest pair
        // whenever either one changes; a null schedule passes a null date to the factory.
        return scheduleFlow.combine(dateFlow) { schedule, date ->
            DateViewData.DateViewDataFactory.create(
                schedule?.date, date, formatter.dtUtils, formatter.textUtils
            )
        }.flowOn(ioDispatcher)
    }

    private fun resultStateFlow(ioDispatcher: CoroutineDispatcher): Flow<InrAddResultValueState> {
        val observeLatestMeasure = latestMeasure()
        // Null measures are dropped, and the review check runs before the state is built, on the
        // IO dispatcher set by flowOn.
        return observeLatestMeasure.filterNotNull().map { InrViewData.fromDomain(it) }
            .onEach { checkAppReview(it) }.map {
            val date = currentDate
            InrAddResultValueState(
                value = it.value,
                resId = it.resId,
                description = with(formatter) {
                    // Picks the text by risk class, and splits IIIa and IIIb by direction: e.g.
                    // IIIb with isHigher false gives the much-lower description.
                    when (it.riskClass) {
                        RiskClass.I -> textUtils(R.string.inr_measurement_in_target_description)
                        RiskClass.II -> textUtils(R.string.inr_measurement_near_target_description)
                        RiskClass.IIIa -> if (it.isHigher) {
                            textUtils(R.string.inr_measurement_higher_description)
                        } else {
                            textUtils(R.string.inr_measurement_lower_description)
                        }
                        RiskClass.IIIb -> if (it.isHigher) {
                            textUtils(R.string.inr_measurement_much_higher_description)
                        } else {
                            textUtils(R.string.inr_measurement_much_lower_description)
                        }
                        // Class IV is also the only class that sets isCriticalValue below.
                        RiskClass.IV -> textUtils(R.string.inr_measurement_critical_description)
                    }
                },
                date = date.format(dayMonthFormatter),
                isCriticalValue = it.riskClass == RiskClass.IV
            )
        }.flowOn(ioDispatcher)
    }

    private suspend fun checkAppReview(data: InrViewData) {
        // getAndSet returns the old flag, so the first call sees false and evaluates, and every
        // later call sees true and only logs.
        val isInReview = reviewRequested.getAndSet(true)
        if (isInReview) logger.info("No need to request in-app review")
        else {
            val params = ShouldShowReviewRequest.Params(data.riskClass)
            val shouldReview = shouldShowReview(params)
            if (shouldReview) {
                logger.info("Request in-app review")
                // Switches to the main dispatcher because this runs upstream of
                // flowOn(ioDispatcher), on the IO dispatcher.
                withContext(mainDispatcher) {
                    sendEvent(SymptomsNavigation.Confirm.instance)
                }
            } else logger.info("No need to request in-app review")
        }
    }
}
