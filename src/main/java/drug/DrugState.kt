package drug

import app.notifications.symptom.ResourceLevel

/**
 * The drug details screen: the interaction's strength ([id]), the drug's name and the texts of its
 * level. [description] is null where the level has none.
 */
data class DrugState(
    val id: ResourceLevel,
    val name: String,
    val title: String,
    val description: String?,
    val infoTitle: String,
    val infoDescription: String,
) {
    /** As the layout's binding reads it. */
    fun toItem(): DrugItem = DrugItem(name, title, infoTitle, infoDescription, id.code, description)
}
