package app.result;

/**
 * The state of a use case run: idle until it starts, then empty (done, nothing to report) or an
 * error holding the cause.
 */
public abstract class InvokeState {
}
