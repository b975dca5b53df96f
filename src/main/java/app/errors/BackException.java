package app.errors;

/**
 * The flow was left with back; the screen goes back.
 */
public class BackException extends RuntimeException {
}
