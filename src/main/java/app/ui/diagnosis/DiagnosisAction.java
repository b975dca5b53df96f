package app.ui.diagnosis;

/**
 * Plain constants with no payload, so they can be compared by identity.
 */
public enum DiagnosisAction {
    DIAGNOSIS_IS_EMPTY,
    GO_BACK;

    // The screen observers name the values by their navigation meaning.
    public static final DiagnosisAction ShowSelectDiagnosisError = DIAGNOSIS_IS_EMPTY;
    public static final DiagnosisAction Pop = GO_BACK;
}
