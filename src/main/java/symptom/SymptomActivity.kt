package symptom

import app.notifications.symptom.SymptomType

/** Whether a selected symptom counts as active (an emergency one): the same rule as [isEmergency]. */
fun isActive(symptomType: SymptomType): Boolean = symptomType.isEmergency()
