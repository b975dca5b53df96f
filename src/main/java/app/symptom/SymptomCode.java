package app.symptom;

/**
 * The part of an article a link opens at (extra com.valvaro.inrange.article_addition): none, the
 * vitamin-K foods, or one of the critical symptoms (the tenth to fourteenth symptom types).
 * ArticleViewModel maps the ordinals 1 to 6 to list positions, so the order is fixed.
 */
public enum SymptomCode {
    NONE,
    VITAMIN_K,
    SYMPTOM_TENTH,
    SYMPTOM_ELEVENTH,
    SYMPTOM_TWELFTH,
    SYMPTOM_THIRTEENTH,
    SYMPTOM_FOURTEENTH
}
