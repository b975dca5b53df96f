@file:JvmName("SymptomTexts")

package app.symptom

import app.notifications.symptom.SymptomSelection
import app.notifications.symptom.SymptomType
import app.time.ResourceStrings
import com.medlinks.lantedex.R
import symptom.isEmergency

/**
 * The texts of a symptom (the symptom-text helpers R8 merged into `kotlinx.coroutines.flow.s_2`: f = title,
 * e = subtitle, d = describe, j = combinedTitle, g = isCritical). Titles follow SymptomType's order.
 */
private val TITLES = intArrayOf(
    R.string.symptom_title_1, R.string.symptom_title_2, R.string.symptom_title_3, R.string.symptom_title_4,
    R.string.symptom_title_5, R.string.symptom_title_6, R.string.symptom_title_7, R.string.symptom_title_8,
    R.string.symptom_title_9, R.string.symptom_title_10, R.string.symptom_title_11, R.string.symptom_title_12,
    R.string.symptom_title_13, R.string.symptom_title_14
)

/** A selection of a symptom that sends the patient to the doctor at once. */
fun SymptomSelection.isCritical(): Boolean = symptom.isEmergency()

/** The symptom's name. */
@JvmName("titleOf")
fun SymptomType.title(textUtils: ResourceStrings): String = textUtils.getString(TITLES[ordinal])

/** What to do about the symptom: at once for a critical one, at the next visit otherwise. */
@JvmName("subtitleOf")
fun SymptomType.subtitle(textUtils: ResourceStrings): String = textUtils.getString(
    if (isEmergency()) R.string.symptom_subtitle_critical else R.string.symptom_subtitle_uncritical
)

/** The three steps shown for a critical symptom; null for the others (they have an article). */
@JvmName("describe")
fun SymptomType.describe(textUtils: ResourceStrings): List<String>? =
    if (isEmergency()) {
        listOf(
            textUtils.getString(R.string.symptom_critical_item_1),
            textUtils.getString(R.string.symptom_critical_item_2),
            textUtils.getString(R.string.symptom_critical_item_3)
        )
    } else null

/** The names of the selected symptoms, in list order, joined into one text. */
@JvmName("combinedTitle")
fun List<SymptomSelection>.combinedTitle(textUtils: ResourceStrings): String =
    joinToString(", ") { it.symptom.title(textUtils) }
