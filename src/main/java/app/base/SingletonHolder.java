/*
 * Wraps one SingletonCImpl reference, set once in the constructor.
 */
package app.base;

public final class SingletonHolder {
    public final SingletonCImpl singletonCImpl;

    public SingletonHolder(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }
}
