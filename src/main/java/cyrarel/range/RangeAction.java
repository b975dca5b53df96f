package cyrarel.range;

/**
 * Outcomes of the range step: leaving, moving on to the INR date, or asking for confirmation.
 */
public enum RangeAction {
    GO_BACK,
    GO_TO_INR_DATE,
    SHOW_CONFIRM,
}
