package autherrors;

import app.errors.BackException;

/**
 * No activity could open the sign-in page: the sign-in screen's BackException, which it answers
 * with the no-browser dialog.
 */
public final class BrowserNotFoundException extends BackException {
}
