package autherrors;

import app.errors.HandledException;

/**
 * The identity server could not be reached (AppAuth's NETWORK_ERROR).
 */
public final class AuthFailedException extends HandledException {
}
