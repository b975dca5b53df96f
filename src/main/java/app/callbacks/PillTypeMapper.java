package app.callbacks;

/**
 * Stored enum codes (1, 2, 3 ...; 0 stands for none) as the 0-based positions the screens switch
 * on: code 1 is position 0.
 */
public final class PillTypeMapper {
    private PillTypeMapper() {
    }

    /** The position of a stored code: code - 1. */
    public static int map(int code) {
        return code - 1;
    }

    /** The hash of a stored code, as the states that hold one use it: the code itself. */
    public static int enumHash(int code) {
        return code;
    }

    /** The hash of a stored code (the name the result state uses): the code itself. */
    public static int hashOf(int code) {
        return enumHash(code);
    }

    /** The position of a stored code (the name the list adapter uses): code - 1. */
    public static int ordinal(int code) {
        return map(code);
    }

    /** The position of a stored code (the name the notification settings binding uses): code - 1. */
    public static int ordinalOf(int code) {
        return map(code);
    }
}
