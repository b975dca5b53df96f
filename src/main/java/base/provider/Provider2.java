/*
 * Generic supplier contract whose single get method returns a T value.
 */
package base.provider;

public interface Provider2<T> {
    T get();
}
