package app.errors;

/**
 * The user stopped the flow; nothing is reported for it.
 */
public class CancelException extends RuntimeException {
}
