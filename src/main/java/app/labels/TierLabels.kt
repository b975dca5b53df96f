package app.labels

import app.notifications.symptom.InrTier
import java.util.Locale

/**
 * The text of a target INR range, e.g. "2,0 – 3,0".
 */
object TierLabels {
    private val RUSSIAN = Locale("ru")

    @JvmStatic
    fun labelOf(tier: InrTier): String = String.format(RUSSIAN, "%.1f – %.1f", tier.minValue, tier.maxValue)
}
