package app.ui.diagnosis;

public final class DiagnosisEqualState implements DiagnosisListItem {
    public static final DiagnosisEqualState INSTANCE = new DiagnosisEqualState();

    @Override
    public final boolean equals(Object other) {
        return true;
    }
}
