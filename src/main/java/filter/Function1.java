/*
 * Callback mapping one argument of type P1 to a result R.
 */
package filter;

import kotlin.Function;

public interface Function1<P1, R> extends Function<R> {
    R invoke(P1 p1);
}
