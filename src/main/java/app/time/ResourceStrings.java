package app.time;

import wi.g_2;

/**
 * String resource lookups. ContextResourceStrings implements them on top of an Android Context.
 */
public interface ResourceStrings {
    String getString(int resId, Object... args);
    String getQuantityString2(int resId, int quantity, Object... args);
    String monthName(g_2 month); // maps a month to its localized name
}
