package app.navigation.compatibility

import app.notifications.symptom.IdentifiedItem
import app.notifications.symptom.ResourceLevel

/**
 * A stored drug interaction read as levels: minValue is the strength, maxValue the direction.
 */
internal class DrugLevels(drug: IdentifiedItem) {
    val minValue: ResourceLevel = ResourceLevel.ofCode(drug.minValue)
    val maxValue: ResourceLevel = ResourceLevel.ofCode(drug.maxValue)
    val name: String = drug.name
}
