/*
 * Matches adapter items that are RegDiagnosisBottomState. The list and position arguments are only
 * cast and null-checked, so neither affects the answer.
 */
package decoration;

import app.compat.model.RegDiagnosisBottomState;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class InputItemPredicate extends Lambda implements Function3 {
    public static final InputItemPredicate INSTANCE = new InputItemPredicate();

    public InputItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(items, "<anonymous parameter 1>");
        // A null item yields false, since instanceof rejects null.
        return obj instanceof RegDiagnosisBottomState;
    }
}
