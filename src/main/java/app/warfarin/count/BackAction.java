package app.warfarin.count;

/**
 * Enum with a single constant; switches over it handle only GO_BACK.
 */
public enum BackAction {
    GO_BACK
    ;

    // The screen observers name the values by their navigation meaning.
    public static final BackAction PopBack = GO_BACK;
}
