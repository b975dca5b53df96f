package limits;

import java.util.Comparator;

import app.notifications.symptom.SymptomSelection;

/**
 * Orders symptom selections the way the screens list the symptoms (SymptomType order). R8 merged
 * this comparator into a class shared by several; kind says which one, and 1, this ordering, is
 * the only one the app builds.
 */
public final class ThreadLimiter implements Comparator<SymptomSelection> {
    public final int kind;

    public ThreadLimiter(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(SymptomSelection first, SymptomSelection second) {
        return first.symptom.compareTo(second.symptom);
    }
}
