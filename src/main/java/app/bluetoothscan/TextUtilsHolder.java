/*
 * Holds a ResourceStrings in a final field; the constructor throws when given null.
 */
package app.bluetoothscan;

import kotlin.jvm.internal.Intrinsics;

import app.time.ResourceStrings;

public final class TextUtilsHolder {
    public final ResourceStrings textUtils;

    public TextUtilsHolder(ResourceStrings textUtils) {
        Intrinsics.checkNotNullParameter(textUtils, "textUtils");
        this.textUtils = textUtils;
    }
}
