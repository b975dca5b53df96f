package extensions

import app.classify.RangeClassifier
import app.dialogs.AppUtils
import app.notifications.symptom.EditableMeasurement
import app.notifications.symptom.RiskClass
import app.suggestion.MeasureCodeResolver

/** Zero up to float noise (AppUtils.isZero). */
fun Float.isNearZero(): Boolean = AppUtils.isZero(this)

/** The days until the next INR measurement when four earlier measures of the same range were found. */
fun fourthMeasureInterval(firstRisk: RiskClass, secondRisk: RiskClass, thirdRisk: RiskClass, fourth: EditableMeasurement): Int? =
    MeasureCodeResolver.resolveWithMeasure(firstRisk, secondRisk, thirdRisk, fourth)
