package app.reminder;

/**
 * Fixed set of five navigation targets, ending with a step back.
 */
public enum SettingsTarget {
    TO_MEIZU,
    TO_XIAOMI,
    TO_HUAWEI,
    TO_BEFORE_MINUTES,
    GO_BACK
}
