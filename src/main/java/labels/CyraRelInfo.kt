package labels

/**
 * Codes of a vitamin K product as the vitamin_k table stores them (CyraRelEntity.effect), with the
 * words the bundled vitamin_k_products.csv writes for them.
 */
class CyraRelInfo {

    /** Vitamin K content: codes 1 to 3, "very high", "high", "moderately". */
    enum class Reaction(val code: Int) {
        RED(1),
        ORANGE(2),
        YELLOW(3);

        fun riskLabel(): String = RiskLabels.getLabel(code)
    }
}
