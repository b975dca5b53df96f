package app.status;

/**
 * Status of the day's warfarin pills shown on the INR form. Only its presence is drawn: NONE is
 * the status given when no INR date is planned.
 */
public enum PillsStatus {
    NONE
}
