package app.time;

import org.threeten.bp.Month;

/**
 * String resource lookups. ContextResourceStrings implements them on top of an Android Context.
 */
public interface ResourceStrings {
    String getString(int resId, Object... args);
    String getQuantityString2(int resId, int quantity, Object... args);
    String monthName(Month month); // maps a month to its localized name

    // The names most callers use.
    default String getQuantityString(int resId, int quantity, Object... args) {
        return getQuantityString2(resId, quantity, args);
    }

    default String getMonthName(Month month) {
        return monthName(month);
    }

    /** A string with its format arguments filled in (the same as getString). */
    default String getFormattedString(int resId, Object... args) {
        return getString(resId, args);
    }
}
