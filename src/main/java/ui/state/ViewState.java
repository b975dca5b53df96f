/*
 * Immutable screen state pairing a non-null name with a device-connected flag, compared and hashed
 * by value.
 */
package ui.state;

import kotlin.jvm.internal.Intrinsics;

public final class ViewState {

    public final boolean isDeviceConnected;

    public final String name;

    public ViewState(final String name, final boolean isDeviceConnected) {
        // Rejects a null name, which hashCode relies on when it calls name.hashCode.
        Intrinsics.checkNotNullParameter(name, "name");

        this.isDeviceConnected = isDeviceConnected;
        this.name = name;
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ViewState)) {
            return false;
        }

        final ViewState state = (ViewState) other;
        if (isDeviceConnected != state.isDeviceConnected) {
            return false;
        }
        if (!Intrinsics.areEqual(name, state.name)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The flag times 31 plus the name's hash; connected with name "a" gives 31 + 97 = 128.
        return (isDeviceConnected ? 1 : 0) * 31 + name.hashCode();
    }

    @Override
    public String toString() {
        return "ViewState(isDeviceConnected=" + isDeviceConnected + ", name=" + name + ")";
    }
}
