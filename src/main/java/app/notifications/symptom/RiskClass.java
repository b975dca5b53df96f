package app.notifications.symptom;

/**
 * Risk classes paired with Float values in HistoryItem.inrMeasures. Ordinals follow declaration
 * order.
 */
public enum RiskClass {
    I,
    II,
    IIIa,
    IIIb,
    IV
}
