package converters;

import app.notifications.symptom.SymptomSelection;

import kotlin.jvm.functions.Function1;

/**
 * Writes one symptom as "id:flag" (flag 1 when selected, else 0), the entry form that
 * AppUtils.parseSymptomList reads back from the symptomsList column.
 */
public final class SymptomSelectionFormatter implements Function1<SymptomSelection, CharSequence> {
    public static final SymptomSelectionFormatter instance = new SymptomSelectionFormatter();

    @Override
    public CharSequence invoke(SymptomSelection selection) {
        return selection.symptom.id + ":" + (selection.selected ? 1 : 0);
    }
}
