package validation;

import app.time.ResourceStrings;

/**
 * The texts an entered INR value is checked with (empty, below 0.1, above 15).
 */
public final class InrValidator {
    public final ResourceStrings strings;

    public InrValidator(ResourceStrings strings) {
        this.strings = strings;
    }
}
