/*
 * Decides whether an adapter item is a diagnosis row. Only the first argument's type matters; the
 * list and position arguments are just cast and null-checked.
 */
package decoration;

import app.compat.model.RegDiagnosisItemState;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CheckItemPredicate extends Lambda implements Function3 {
    public static final CheckItemPredicate INSTANCE = new CheckItemPredicate();

    public CheckItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(items, "<anonymous parameter 1>");
        // True only for RegDiagnosisItemState; a null item gives false, since instanceof rejects
        // null.
        return obj instanceof RegDiagnosisItemState;
    }
}
