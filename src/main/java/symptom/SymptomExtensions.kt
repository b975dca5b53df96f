package symptom

import app.notifications.symptom.SymptomType
import app.view.ViewHelpers

/** A symptom that sends the patient to the doctor at once (ViewHelpers.isActive). */
fun SymptomType.isEmergency(): Boolean = ViewHelpers.isActive(this)
