/*
 * Immutable value holding two device labels, an int model code, an app version and a system
 * version, with equals, hashCode and toString built over all five fields. The constructor does not
 * take appVersion as a parameter; it sets it to one constant string, so every instance compares
 * equal on that field. toString shows model through InrEntryFactory.nameOf rather than as the raw
 * int.
 */
package app.notifications.symptom;



import app.device.InrEntryFactory;


import kotlin.jvm.internal.Intrinsics;


public final class DeviceInfo {

    public final String appVersion;

    public final String deviceLabel;

    public final String modelLabel;

    public final int model;

    public final String systemVersion;

    public DeviceInfo(
            String deviceLabel,
            String modelLabel,
            int model,
            String systemVersion
    ) {
        // model (a device type code, 0 standing for none) and systemVersion are checked before any field is assigned.
        // deviceLabel and modelLabel do not.
        if (model == 0) throw new NullPointerException("model");
        Intrinsics.checkNotNullParameter(systemVersion, "systemVersion");
        this.deviceLabel = deviceLabel;
        this.modelLabel = modelLabel;
        this.model = model;
        // Every instance gets this same literal, which is why hashCode can call
        // appVersion.hashCode without a null guard.
        this.appVersion = "1.5.1";
        this.systemVersion = systemVersion;
    }

    @Override
    public final String toString() {
        // The name is used for display only; equals and hashCode still use the raw int model.
        String modelName = InrEntryFactory.nameOf(model);
        StringBuilder builder = new StringBuilder("DeviceInfo(deviceLabel=").append(deviceLabel)
                .append(", modelLabel=").append(modelLabel)
                .append(", model=").append(modelName);
        builder.append(", appVersion=");
        builder.append(appVersion);
        builder.append(", systemVersion=");
        return builder.append(systemVersion).append(')').toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfo)) {
            return false;
        }
        DeviceInfo that = (DeviceInfo) other;
        // The constructor leaves both labels unchecked, and Intrinsics.areEqual treats two nulls
        // as equal, so a null label matches only another null label.
        if (!Intrinsics.areEqual(deviceLabel, that.deviceLabel)) {
            return false;
        }
        if (!Intrinsics.areEqual(modelLabel, that.modelLabel)) {
            return false;
        }
        if (model != that.model) {
            return false;
        }
        if (!Intrinsics.areEqual(appVersion, that.appVersion)) {
            return false;
        }
        if (!Intrinsics.areEqual(systemVersion, that.systemVersion)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash nests fields in equals order, deviceLabel innermost and systemVersion added
        // last. systemVersion must be non-null here; a null label hashes as 0.
        return this.systemVersion.hashCode() +
                (appVersion.hashCode() + (Integer.hashCode(model) + ((modelLabel == null ? 0 : modelLabel.hashCode()) + (deviceLabel == null ? 0 : deviceLabel.hashCode()) * 31) * 31) * 31) * 31;
    }
}
