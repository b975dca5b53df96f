package app.ui.diagnosis;

/**
 * A row of a diagnosis list, as the list adapters see it (their diff callback and type matchers).
 */
public interface DiagnosisItem {
}
