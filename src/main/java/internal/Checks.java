package internal;

/**
 * The parameter check R8 left where an enum parameter became its int code (0 stands for null):
 * a 0 code fails like Kotlin's check of a non-null parameter.
 */
public final class Checks {
    private Checks() {
    }

    public static void checkNotZero(int code, String paramName) {
        if (code == 0) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
