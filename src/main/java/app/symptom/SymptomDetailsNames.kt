package app.symptom

import app.bluetooth2.ConnectionUtils
import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.SymptomType
import app.time.ResourceStrings

/** Selected symptoms in SymptomType order (the same comparator the report uses). */
val threadLimiter: Comparator<SymptomSelection> get() = ConnectionUtils.threadLimiter

/**
 * One item of the symptom details list, by the names the details view model gives its fields
 * (title before isCritical only to tell this apart from the constructor).
 */
fun ItemSymptomDetailsState(
    id: SymptomType,
    title: String,
    isCritical: Boolean,
    subtitle: String,
    articleTitle: String? = null,
    articlePreview: String? = null,
    symptonsText: String?,
    warningsText: String?,
    gotoText: String?,
): ItemSymptomDetailsState = ItemSymptomDetailsState(
    id, isCritical, title, subtitle, symptonsText, warningsText, gotoText, articleTitle, articlePreview
)

/** The details screen state over any list of items. */
fun SymptomDetailsState(items: List<ItemSymptomDetailsState>, isEditEnable: Boolean): SymptomDetailsState =
    SymptomDetailsState(ArrayList(items), isEditEnable)

/** The names of the selected symptoms, in their order, separated by commas (one line of text). */
fun symptomsText(selections: List<SymptomSelection>, textUtils: ResourceStrings): String =
    selections.joinToString(", ") { it.symptom.title(textUtils) }
