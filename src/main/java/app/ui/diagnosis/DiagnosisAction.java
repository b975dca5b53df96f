package app.ui.diagnosis;

/**
 * Plain constants with no payload, so they can be compared by identity.
 */
public enum DiagnosisAction {
    DIAGNOSIS_IS_EMPTY,
    GO_BACK;
}
