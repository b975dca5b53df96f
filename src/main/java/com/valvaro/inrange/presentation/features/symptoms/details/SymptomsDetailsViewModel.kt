/*
 * Builds the symptom-details screen state for one date taken from the saved-state handle. The
 * entry load for that date starts in init, and state maps each list of symptom selections the use
 * case emits into display items. The mapping runs on the supplied IO dispatcher and reaches the UI
 * as LiveData tied to the view model's scope.
 */
package com.valvaro.inrange.presentation.features.symptoms.details

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.compat.model.RegDiagnosisMapper
import app.result.DateInfo
import app.symptom.ItemSymptomDetailsState
import app.symptom.SymptomDetailsEvent
import app.symptom.SymptomDetailsState
import app.symptom.combinedTitle
import app.symptom.describe
import app.symptom.isCritical
import app.symptom.subtitle
import app.symptom.threadLimiter
import app.symptom.title
import time.MarkTime
import app.usecase.LoadEntriesUseCase
import app.usecase.loadEntries
import com.medlinks.lantedex.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import app.notifications.symptom.SymptomSelection
import kotlinx.coroutines.flow.map
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class SymptomsDetailsViewModel(
    private val savedState: SavedStateHandle,
    useCase: LoadEntriesUseCase,
    private val symptomMapper: RegDiagnosisMapper,
    private val dtUtils: DateInfo,
    ioDispatcher: CoroutineDispatcher
) : BaseViewModel<SymptomDetailsEvent>() {

    /**
     * The date is required: if the saved state lacks it, construction fails with a
     * NullPointerException.
     */
    @JvmField val date: LocalDate = savedState.get("com.valvaro.inrange.date") ?: throw NullPointerException("Symptom's date is null")

    @JvmField val state = (useCase.observe() as Flow<List<SymptomSelection>?>).map { selections ->
        if (selections == null) {
            // A null selection list yields a null state rather than an empty screen.
            return@map null
        }

        val mark = MarkTime.of(date.atTime(LocalTime.NOON), dtUtils.offset)
        // Edit mode defaults to false when the flag is absent.
        val edit = savedState.get<Boolean>("com.valvaro.inrange.edit_state") ?: false

        val selected = mutableListOf<ItemSymptomDetailsState>()
        val resources = symptomMapper.textUtils
        // Only selected entries are kept, ordered by the threadLimiter comparator, so both passes
        // below see the same order.
        val selectionList = selections.filter { it.selected }.sortedWith(threadLimiter)

        // All critical selections are shown together as a single item
        selectionList.filter { it.isCritical() }.apply {
            if (isNotEmpty()) {
                // Only the first critical selection, in comparator order, supplies the id,
                // subtitle and texts, while the title is built by combinedTitle.
                val selection = first()
                // If describe returns null, all three texts are null; otherwise its items 0, 1 and
                // 2 fill symptoms, warnings and goto text.
                val data = selection.symptom.describe(resources)
                selected += ItemSymptomDetailsState(
                    id = selection.symptom,
                    isCritical = true,
                    title = combinedTitle(resources),
                    subtitle = selection.symptom.subtitle(resources),
                    symptonsText = data?.get(0),
                    warningsText = data?.get(1),
                    gotoText = data?.get(2)
                )
            }
        }

        // Each non-critical selection gets its own item after the merged critical one, with the
        // shared article strings.
        selectionList.filter { !it.isCritical() }.forEach { selection ->
            val data = selection.symptom.describe(resources)
            selected += ItemSymptomDetailsState(
                id = selection.symptom,
                isCritical = false,
                title = selection.symptom.title(resources),
                subtitle = selection.symptom.subtitle(resources),
                articleTitle = resources.getString(R.string.symptoms_article_uncritical_subtitle),
                articlePreview = resources.getString(R.string.symptoms_article_preview),
                symptonsText = data?.get(0),
                warningsText = data?.get(1),
                gotoText = data?.get(2)
            )
        }

        // For example, two critical selections and one non-critical one give a list of two items.
        SymptomDetailsState(selected, edit)
    }.flowOn(ioDispatcher).asLiveData(viewModelScope.coroutineContext)

    init {
        // The load is requested after state is built; asLiveData collects only while state has an
        // active observer.
        useCase.loadEntries(LoadEntriesUseCase.LoadParams(date))
    }
}
