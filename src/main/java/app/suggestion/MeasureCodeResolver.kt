package app.suggestion

import app.classify.RangeClassifier
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.RiskClass

/**
 * The days until the next INR measurement when four earlier measures of the same target range
 * were found: the fourth one's risk class is taken from its value.
 */
object MeasureCodeResolver {
    fun resolveWithMeasure(
        firstRisk: RiskClass,
        secondRisk: RiskClass,
        thirdRisk: RiskClass,
        fourth: EditableMeasurement,
    ): Int? {
        val fourthRisk: RiskClass = RangeClassifier.classifyRange(fourth.tier, fourth.value).first
        return RangeClassifier.resolveCode(firstRisk, secondRisk, thirdRisk, fourthRisk)
    }
}
