/*
 * Keyed value source, callable as a function, with get and refresh.
 */
package contract;

import kotlin.jvm.functions.Function1;

public interface Lookup<T, V> extends ValueSource<V>, Function1<T, V> {
    V get(T t);

    void refresh();
}
