/*
 * Two static helpers: one hands a match test to a TypeFilter, the other joins two strings and two
 * ints into one string.
 */
package app.article;

import java.util.List;

public final class ArticleUtils {
    /**
     * The number must be non-null, because intValue() is called on it before the filter runs.
     */
    public static Boolean invokeIfMatches(Number number, TypeFilter typeFilter, Object obj, List list) {
        number.intValue();
        return typeFilter.matches(obj, list);
    }

    /**
     * Joins the parts in argument order, e.g. ("a", 1, "-", 2) gives "a1-2".
     */
    public static String concatParts(String str, int i, String str2, int i2) {
        return new StringBuilder(str).append(i).append(str2).append(i2).toString();
    }
}
