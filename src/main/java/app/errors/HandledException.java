package app.errors;

/**
 * A failure the screen reports with its own message.
 */
public class HandledException extends RuntimeException {
}
