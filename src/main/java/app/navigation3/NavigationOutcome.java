package app.navigation3;

/**
 * Two values only; any switch over it must handle both.
 */
public enum NavigationOutcome {
    GO_BACK, SUCCESS
}
