/*
 * Turns the repository's warfarin count flow into LiveData of a pill label that pairs a formatted
 * quantity with a localized unit word. Each emission maps the count to two nullable strings, and a
 * null count gives a label with both fields null. The flow runs in the viewModelScope coroutine
 * context.
 */
package com.valvaro.inrange.presentation.features.main.medications

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.medlinks.lantedex.R
import kotlinx.coroutines.flow.map
import app.result.LocaleProvider
import pills.MedicationsState
import pills.PillLabel
import app.rallemex.RalleMexBuilder
import warfarin.WarfarinRepository

class MedicationsTabViewModel(
    repository: WarfarinRepository,
    builder: RalleMexBuilder,
) : BaseViewModel<MedicationsState>() {

    @JvmField val medicationsState: LiveData<PillLabel> =
        repository
            .warfarinCountFlow()
            .map { warfarinCount ->
                val count =
                    warfarinCount.count?.let {
                        val amount = it.toFloat()
                        // A whole-number check, so 2.0 shows as "2" while 2.5 becomes "2,5" once
                        // the dot is replaced with a comma.
                        if (amount - amount.toInt() == 0.0f) {
                            amount.toInt().toString()
                        } else {
                            amount.toString()
                        }.replace(".", ",")
                    }

                val countUnits =
                    warfarinCount.count?.let {
                        val amount = it.toFloat()
                        // Fractional amounts always use the plural form
                        if (amount - amount.toInt() > 0f) {
                            builder.textUtils.getQuantityString(R.plurals.pills, 2)
                        } else {
                            // Whole counts choose the plural category by their integer value, so 1
                            // gives the singular form.
                            builder.textUtils.getQuantityString(R.plurals.pills, amount.toInt())
                        }.lowercase(LocaleProvider.getLocale())
                    }

                PillLabel(
                    countQuantity = count,
                    countUnits = countUnits,
                )
            }.asLiveData(viewModelScope.coroutineContext)
}
