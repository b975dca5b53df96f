package app.callbacks;

/**
 * Null checks of enum values stored as codes, where 0 stands for null.
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    /** Throws NullPointerException naming the value when the code is 0 (no value). */
    public static void checkNotNull(int code, String name) {
        if (code == 0) {
            throw new NullPointerException(name);
        }
    }
}
