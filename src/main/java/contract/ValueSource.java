/*
 * CallableMember subtype that adds no members of its own.
 */
package contract;

public interface ValueSource<V> extends CallableMember<V> {
}
