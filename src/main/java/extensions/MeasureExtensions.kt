package extensions

import app.classify.RangeClassifier
import kotlin.math.abs
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.RiskClass
import app.suggestion.MeasureCodeResolver

/** Zero up to float noise: |value| <= 1e-12, as AppUtils.isZero (NaN never is). */
fun Float.isNearZero(): Boolean = abs(this.toDouble()) <= 1e-12

/** The days until the next INR measurement when four earlier measures of the same range were found. */
fun fourthMeasureInterval(firstRisk: RiskClass, secondRisk: RiskClass, thirdRisk: RiskClass, fourth: EditableMeasurement): Int? =
    MeasureCodeResolver.resolveWithMeasure(firstRisk, secondRisk, thirdRisk, fourth)
