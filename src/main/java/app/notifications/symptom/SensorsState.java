/*
 * Immutable snapshot of four booleans about location and Bluetooth readiness: permission, location
 * enabled, Bluetooth present and Bluetooth enabled. equals, hashCode and toString each use all
 * four, in constructor order.
 */
package app.notifications.symptom;


public final class SensorsState {
    public final boolean bluetoothEnabled;

    public final boolean bluetoothExists;

    /**
     * One flag covers either kind of permission; the type does not record which one was granted.
     */
    public final boolean hasLocationsOrBTPermission;

    public final boolean locationsEnabled;

    public SensorsState(
            boolean hasLocationsOrBTPermission,
            boolean locationsEnabled,
            boolean bluetoothExists,
            boolean bluetoothEnabled
    ) {
        this.hasLocationsOrBTPermission = hasLocationsOrBTPermission;
        this.locationsEnabled = locationsEnabled;
        this.bluetoothExists = bluetoothExists;
        this.bluetoothEnabled = bluetoothEnabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof SensorsState)) {
                return false;
            }
            SensorsState that = (SensorsState) other;
            // All four checks are plain boolean comparisons, so no null handling is needed.
            if (this.hasLocationsOrBTPermission != that.hasLocationsOrBTPermission) {
                return false;
            }
            if (this.locationsEnabled != that.locationsEnabled) {
                return false;
            }
            if (this.bluetoothExists != that.bluetoothExists) {
                return false;
            }
            if (this.bluetoothEnabled != that.bluetoothEnabled) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int permissionHash = (hasLocationsOrBTPermission ? 1 : 0) * 31;
        int locationsHash = (permissionHash + (locationsEnabled ? 1 : 0)) * 31;
        int existsHash = (locationsHash + (bluetoothExists ? 1 : 0)) * 31;
        // The flags end up weighted 31^3, 31^2, 31 and 1. Each weight exceeds the sum of the
        // smaller ones, so all 16 combinations hash differently; all true gives 29791 + 961 + 31 +
        // 1 = 30784.
        return existsHash + (bluetoothEnabled ? 1 : 0);
    }

    public final String toString() {
        return new StringBuilder("SensorsState(hasLocationsOrBTPermission=").append(this.hasLocationsOrBTPermission)
                .append(", locationsEnabled=").append(this.locationsEnabled)
                .append(", bluetoothExists=").append(this.bluetoothExists)
                .append(", bluetoothEnabled=").append(this.bluetoothEnabled).append(')').toString();
    }
}
