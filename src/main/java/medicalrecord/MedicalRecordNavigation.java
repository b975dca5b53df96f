package medicalrecord;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() and compareTo results.
 */
public enum MedicalRecordNavigation {
    GO_TO_DIAGNOSIS,
    GO_TO_RANGE,
    GO_BACK
}
