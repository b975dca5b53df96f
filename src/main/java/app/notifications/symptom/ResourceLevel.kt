package app.notifications.symptom

/**
 * A drug interaction's level as the details screen words it: the strength (how much the drug acts
 * on the INR) and the direction (which way) share these four steps. Stored codes 1 to 4 (see
 * [Drug.Response], [Drug.Sign]) are High, Moderate, Low and Zero.
 */
enum class ResourceLevel {
    High,
    Moderate,
    Low,
    Zero;

    /** The stored code: 1 for High ... 4 for Zero. */
    val code: Int get() = ordinal + 1

    companion object {
        /** The level of a stored code (1 to 4). */
        @JvmStatic
        fun ofCode(code: Int): ResourceLevel = entries[code - 1]
    }
}
