/*
 * Stateless list marker shared through INSTANCE; every DiagnosisEqualState equals every other, and
 * all share the class's hash code.
 */
package app.ui.diagnosis;

public final class DiagnosisEqualState implements DiagnosisListItem {
    public static final DiagnosisEqualState INSTANCE = new DiagnosisEqualState();

    @Override
    public final boolean equals(Object other) {
        return other instanceof DiagnosisEqualState;
    }

    @Override
    public final int hashCode() {
        return DiagnosisEqualState.class.hashCode();
    }
}
