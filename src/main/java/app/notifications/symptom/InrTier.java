/*
 * Target ranges, each constant holding a long code plus float minValue and maxValue bounds.
 */
package app.notifications.symptom;

public enum InrTier {

    /**
     * Arguments run code, min, max, though the fields declare max before min. Each code is min and
     * max times ten written together, so FIRST with 2.0 and 3.0 gives 2030.
     */
    FIRST(2030L, 2.0f, 3.0f),
    SECOND(2535L, 2.5f, 3.5f),
    THIRD(1520L, 1.5f, 2.0f),
    FOURTH(1525L, 1.5f, 2.5f),
    FIFTH(2025L, 2.0f, 2.5f),
    SIXTH(2530L, 2.5f, 3.0f),
    SEVENTH(3035L, 3.0f, 3.5f),
    EIGHT(3040L, 3.0f, 4.0f),
    NINTH(3540L, 3.5f, 4.0f),
    TENTH(3545L, 3.5f, 4.5f);

    public final long code;

    public final float maxValue;

    public final float minValue;

    InrTier(long code, float minValue, float maxValue) {
        this.code = code;
        this.minValue = minValue;
        this.maxValue = maxValue;
    }
}
