/*
 * Holds the string resource helper and rejects a null one at construction through Kotlin's
 * parameter check.
 */
package app.lanlerex.state;

import app.time.ResourceStrings;

import kotlin.jvm.internal.Intrinsics;

public final class LanleRexTextHolder {
    public final ResourceStrings textUtils;

    public LanleRexTextHolder(ResourceStrings resourceStrings) {
        Intrinsics.checkNotNullParameter(resourceStrings, "textUtils");
        this.textUtils = resourceStrings;
    }
}
