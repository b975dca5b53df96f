package autherrors;

import app.errors.CancelException;

/**
 * The user closed the sign-in or sign-out page (AppAuth's USER_CANCELED_AUTH_FLOW).
 */
public final class UserCancelledException extends CancelException {
}
