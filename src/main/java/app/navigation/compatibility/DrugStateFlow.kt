/*
 * Turns each identified drug from an upstream flow into a DrugState. Its title, description and
 * info texts are string resources chosen from the item's minValue, sometimes refined by maxValue.
 * The flow is cold, so each collector re-collects drugInteraction and gets its own emissions in
 * upstream order.
 */
package app.navigation.compatibility

import app.notifications.symptom.IdentifiedItem
import app.notifications.symptom.ResourceLevel
import com.medlinks.lantedex.R
import drug.DrugResourceMapper
import drug.DrugState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DrugStateFlow(
    private val drugInteraction: Flow<IdentifiedItem>,
    private val drugEntityMap: DrugResourceMapper,
) : Flow<DrugState> {
    override suspend fun collect(collector: FlowCollector<DrugState>) {
        drugInteraction.collect { drug ->
            val item = DrugLevels(drug)
            // Resource strings are fetched again for every item, not once per collection.
            val resources = drugEntityMap.getResourceStrings()
            // id is the minimum level itself, so drugs with the same minValue share an id.
            collector.emit(
                DrugState(
                    id = item.minValue,
                    name = item.name,
                    title = resources.getString(
                        when (item.minValue) {
                            // With a High minimum, only a Moderate maximum selects the increase
                            // title. A High, Low or Zero maximum falls through to the decrease
                            // title.
                            ResourceLevel.High -> when (item.maxValue) {
                                ResourceLevel.Moderate -> R.string.drug_highly_increase_title
                                else -> R.string.drug_highly_decrease_title
                            }
                            // Every maxValue is listed here. High and Zero share the combined
                            // increase/decrease title.
                            ResourceLevel.Moderate -> when (item.maxValue) {
                                ResourceLevel.High -> R.string.drug_moderately_increase_decrease_title
                                ResourceLevel.Moderate -> R.string.drug_moderately_increase_title
                                ResourceLevel.Low -> R.string.drug_moderately_decrease_title
                                ResourceLevel.Zero -> R.string.drug_moderately_increase_decrease_title
                            }
                            // Low and Zero titles ignore maxValue.
                            ResourceLevel.Low -> R.string.drug_minimally_title
                            ResourceLevel.Zero -> R.string.drug_no_title
                        },
                        *emptyArray<Any>()
                    ),
                    description = when (item.minValue) {
                        // This follows the title choice. For example, min High with max Low gives
                        // the decrease description.
                        ResourceLevel.High -> when (item.maxValue) {
                            ResourceLevel.Moderate -> R.string.drug_highly_increase_description
                            else -> R.string.drug_highly_decrease_description
                        }
                        // A Moderate minimum has no description. The null skips getString, so
                        // DrugState gets a null description.
                        ResourceLevel.Moderate -> null
                        ResourceLevel.Low -> R.string.drug_minimally_description
                        ResourceLevel.Zero -> R.string.drug_no_description
                    }?.let { resources.getString(it) },
                    infoTitle = resources.getString(
                        when (item.minValue) {
                            // The info title depends on minValue alone, and Zero reuses the
                            // minimal text.
                            ResourceLevel.High -> R.string.drug_highly_info_title
                            ResourceLevel.Moderate -> R.string.drug_moderately_info_title
                            ResourceLevel.Low -> R.string.drug_minimally_info_title
                            ResourceLevel.Zero -> R.string.drug_minimally_info_title
                        }
                    ),
                    infoDescription = resources.getString(
                        when (item.minValue) {
                            ResourceLevel.High -> R.string.drug_highly_info_description
                            // Only a Moderate minimum paired with a High maximum gets the affect
                            // info description.
                            ResourceLevel.Moderate -> when (item.maxValue) {
                                ResourceLevel.High -> R.string.drug_moderately_affect_info_description
                                else -> R.string.drug_moderately_info_description
                            }
                            ResourceLevel.Low -> R.string.drug_minimally_info_description
                            // Zero reuses the minimal info description, as in the info title.
                            ResourceLevel.Zero -> R.string.drug_minimally_info_description
                        }
                    )
                )
            )
        }
    }
}
