package util;

/**
 * Stored enum codes (1, 2, 3 ...) as the 0-based positions the bindings switch on.
 */
public final class EnumUtils {
    private EnumUtils() {
    }

    /** The position of a stored code: code - 1. */
    public static int ordinal(int code) {
        return code - 1;
    }
}
