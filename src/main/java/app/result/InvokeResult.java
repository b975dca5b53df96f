/*
 * Empty base type for results, subclassed by InvokeResultSuccess and InvokeResultError.
 */
package app.result;

public abstract class InvokeResult<T> {
}
