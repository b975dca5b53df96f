/*
 * Callback taking two typed arguments and returning R through invoke2.
 */
package filter;

import kotlin.Function;

public interface Function2<P1, P2, R> extends Function<R> {
    R invoke2(P1 p1, P2 p2);
}
