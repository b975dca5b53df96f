package strings;

/**
 * Checks of the text typed into the profile form.
 */
public final class StringMatchers {
    private StringMatchers() {
    }

    /**
     * True when a name contains anything but letters, spaces, hyphens and apostrophes (digits,
     * punctuation, symbols).
     */
    public static boolean hasInvalidChars(String text) {
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (!Character.isLetter(c) && c != ' ' && c != '-' && c != '\'') {
                return true;
            }
        }
        return false;
    }
}
