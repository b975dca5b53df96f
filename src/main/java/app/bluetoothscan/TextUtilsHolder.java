package app.bluetoothscan;

import kh.k_2;

import app.time.ResourceStrings;

/**
 * Holds the ResourceStrings passed in. A null argument is checked at construction.
 */
public final class TextUtilsHolder {
    public final ResourceStrings textUtils;

    public TextUtilsHolder(ResourceStrings textUtils) {
        k_2.f(textUtils, "textUtils");
        this.textUtils = textUtils;
    }
}
