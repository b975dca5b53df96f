package autherrors;

/**
 * No activity could open the sign-out page.
 */
public final class NoAuthActivityException extends RuntimeException {
}
