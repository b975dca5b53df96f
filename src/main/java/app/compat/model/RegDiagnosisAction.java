package app.compat.model;

/**
 * Results of the diagnosis step: an empty diagnosis, or a move back or forward.
 */
public enum RegDiagnosisAction {
  DIAGNOSIS_IS_EMPTY,
  GO_BACK,
  GO_NEXT
    ;

    // The screen observers name the values by their navigation meaning.
    public static final RegDiagnosisAction ShowSelectDiagnosisError = DIAGNOSIS_IS_EMPTY;
    public static final RegDiagnosisAction Pop = GO_BACK;
    public static final RegDiagnosisAction ToSuccess = GO_NEXT;
}
