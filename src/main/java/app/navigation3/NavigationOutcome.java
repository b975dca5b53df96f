package app.navigation3;

/**
 * Two values only; any switch over it must handle both.
 */
public enum NavigationOutcome {
    GO_BACK, SUCCESS
    ;

    // The screen observers name the values by their navigation meaning.
    public static final NavigationOutcome Pop = GO_BACK;
    public static final NavigationOutcome ToRange = SUCCESS;
}
