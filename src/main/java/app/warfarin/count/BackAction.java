package app.warfarin.count;

/**
 * Enum with a single constant; switches over it handle only GO_BACK.
 */
public enum BackAction {
    GO_BACK
}
