package app.notifications.symptom

/**
 * Codes of a drug interaction as drug_interactions stores them (DrugInteractionEntity.strength and
 * .direction), with the words the bundled drug_interactions.csv writes for them.
 */
class Drug {

    /** How strongly the drug acts on the INR: codes 1 to 4, "highly" to "no". */
    enum class Response(val code: Int) {
        RED(1),
        ORANGE(2),
        YELLOW(3),
        GREEN(4);

        fun toLevelWord(): String = ResponseLabels.toLevelWord(code)
    }

    /** Which way the INR moves: codes 1 to 4, "+-", "+", "-", "0". */
    enum class Sign(val code: Int) {
        AFFECT(1),
        MORE(2),
        LESS(3),
        NO(4);

        fun toSignSymbol(): String = SignLabels.toSignSymbol(code)
    }
}
