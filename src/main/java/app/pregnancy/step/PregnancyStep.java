/*
 * Lists the steps in order, each with a display number.
 */
package app.pregnancy.step;

public enum PregnancyStep {
    FIRST(1),
    SECOND(2),
    THIRD(3),
    FOURTH_CAMERA(4),
    /**
     * Shares number 4 with FOURTH_CAMERA, so number alone does not identify a step.
     */
    FOURTH_CODE(4),
    FIFTH(5),
    SIXTH(6),
    SEVENTH(7),
    EIGHTH(8);

    public final int number;

    PregnancyStep(int number) {
        this.number = number;
    }

    public final PregnancyStep previous() {
        if (this == FIRST) {
            return FIRST;
        }
        // Steps back by declaration order, not by number. FIFTH.previous() is FOURTH_CODE, and
        // FOURTH_CODE.previous() is FOURTH_CAMERA. The FIRST guard avoids index -1.
        return values()[ordinal() - 1];
    }
}
