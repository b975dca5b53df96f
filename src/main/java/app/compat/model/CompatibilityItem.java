package app.compat.model;

/**
 * A row of the diagnosis list on the registration screen: a diagnosis (RegDiagnosisItemState), the
 * "other" entry (RegDiagnosisBottomState) or the header (AlwaysEqualState).
 */
public interface CompatibilityItem {
}
