/*
 * Two string helpers: one names a mode number, the other finishes a builder with a date and a
 * trailing character.
 */
package app.compat.filter;

import org.threeten.bp.LocalDate;

public final class DatePickUtils {
    /**
     * Numbers outside 1 to 5 give the four-letter text "null", not a null reference.
     */
    public static String modeName(final int n) {
        return n == 1 ? "ANALYSIS" : (n == 2 ? "PREVIEW" : (n == 3 ? "RECORD" : (n == 4 ? "MAXIMUM" : (n == 5 ? "NOT_SUPPORT" : "null"))));
    }

    public static String appendDateAndChar(final StringBuilder sb, final LocalDate localDate, final char c) {
        sb.append(localDate);
        sb.append(c);
        return sb.toString();
    }
}
