package medicalrecord;

/**
 * Ordinals follow declaration order, so reordering changes ordinal() and compareTo results.
 */
public enum MedicalRecordNavigation {
    GO_TO_DIAGNOSIS,
    GO_TO_RANGE,
    GO_BACK
    ;

    // The screen observers name the values by their navigation meaning.
    public static final MedicalRecordNavigation Pop = GO_BACK;
    public static final MedicalRecordNavigation ToRange = GO_TO_RANGE;
    public static final MedicalRecordNavigation ToDiagnosis = GO_TO_DIAGNOSIS;
}
