package autherrors;

/**
 * No activity could open the sign-in page.
 */
public final class BrowserNotFoundException extends RuntimeException {
}
