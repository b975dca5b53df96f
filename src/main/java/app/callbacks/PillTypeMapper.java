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
}
