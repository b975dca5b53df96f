package validators;

/**
 * Accepts one character of the meter's code: a hexadecimal digit (0-9, a-f, A-F), as the code is
 * the key the meter's results are decrypted with.
 */
public final class CodeSlotValidator {
    public boolean validate(char value) {
        return (value >= '0' && value <= '9') || (value >= 'a' && value <= 'f') || (value >= 'A' && value <= 'F');
    }
}
