package app.compat.model;

/**
 * Results of the diagnosis step: an empty diagnosis, or a move back or forward.
 */
public enum RegDiagnosisAction {
  DIAGNOSIS_IS_EMPTY,
  GO_BACK,
  GO_NEXT
}
