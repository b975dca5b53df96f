package cyrarel.range;

/**
 * Outcomes of the range step: leaving, moving on to the INR date, or asking for confirmation.
 */
public enum RangeAction {
    GO_BACK,
    GO_TO_INR_DATE,
    SHOW_CONFIRM,
    ;

    // The screen observers name the values by their navigation meaning.
    public static final RangeAction Pop = GO_BACK;
    public static final RangeAction ToRangeInrChange = GO_TO_INR_DATE;
    public static final RangeAction ConfirmRange = SHOW_CONFIRM;
}
