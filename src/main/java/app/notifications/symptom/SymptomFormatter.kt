package app.notifications.symptom

import app.symptom.title
import app.time.ResourceStrings

/** The name of a symptom as the history shows it. */
object SymptomFormatter {
    fun format(type: SymptomType, textUtils: ResourceStrings): String = type.title(textUtils)
}
