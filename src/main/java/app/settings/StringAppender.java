/*
 * Appends a long's decimal text to a string, so append2("id", 42) returns "id42".
 */
package app.settings;

public final class StringAppender {
    public static String append2(String base, long value) {
        return new StringBuilder(base).append(value).toString();
    }
}
