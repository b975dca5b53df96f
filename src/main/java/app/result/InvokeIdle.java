/*
 * Stateless InvokeState subclass, shared through the INSTANCE field.
 */
package app.result;

public final class InvokeIdle extends InvokeState {
    public static final InvokeIdle INSTANCE = new InvokeIdle();
}
