package symptom

import app.notifications.symptom.SymptomType

/**
 * A symptom that sends the patient to the doctor at once: all but the five with an article
 * (ordinals 9 to 13), the rule of ViewHelpers.isActive.
 */
fun SymptomType.isEmergency(): Boolean = ordinal !in 9..13
