/*
 * Callback with no arguments that produces an R through invoke3.
 */
package filter;

import kotlin.Function;

public interface Function0<R> extends Function<R> {
    R invoke3();
}
