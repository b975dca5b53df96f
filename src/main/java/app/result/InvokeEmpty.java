/*
 * Stateless InvokeState subclass, shared through the INSTANCE field.
 */
package app.result;

public final class InvokeEmpty extends InvokeState {
    public static final InvokeEmpty INSTANCE = new InvokeEmpty();
}
