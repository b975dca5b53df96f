/*
 * Matches adapter items that are AlwaysEqualState. The list and position arguments are only cast
 * and null-checked, so the answer rests on the item's type alone.
 */
package decoration;

import app.compat.model.AlwaysEqualState;

import java.util.List;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TitleItemPredicate extends Lambda implements Function3 {
    public static final TitleItemPredicate INSTANCE = new TitleItemPredicate();

    public TitleItemPredicate() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List items = (List) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(items, "<anonymous parameter 1>");
        // A null item yields false, since instanceof rejects null.
        return obj instanceof AlwaysEqualState;
    }
}
