/*
 * Predicate object for list filtering, shared through INSTANCE, that tests each ListItem by its
 * concrete type.
 */
package cyrarel.state;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Keeps every item except the empty and search placeholders.
public final class CyraRelFilter extends Lambda<Boolean> implements Function1<ListItem, Boolean> {

    public static final CyraRelFilter INSTANCE = new CyraRelFilter();

    public CyraRelFilter() {
        // Lambda takes the function's arity, which is one argument here.
        super(1);
    }

    @Override
    public Boolean invoke(final ListItem listItem) {
        Intrinsics.checkNotNullParameter(listItem, "it");
        // A null row fails the parameter check before the type test runs.
        return !(listItem instanceof CyraRelEmptyState) && !(listItem instanceof CyraRelSearchState);
    }
}
