package app.compat.query

import app.viewdata.PillsViewData

/**
 * State of the time-and-dose row of the schedule screens: the time, the dose, its count text
 * (summaryText) and weight text (valueText), and whether the dose can go down (iconEnabled) or
 * up (arrowEnabled).
 */
data class CompatibilityQuery(
    @JvmField val time: String,
    @JvmField val pills: PillsViewData,
    @JvmField val summaryText: String?,
    @JvmField val valueText: String?,
    @JvmField val iconEnabled: Boolean,
    @JvmField val arrowEnabled: Boolean,
)
