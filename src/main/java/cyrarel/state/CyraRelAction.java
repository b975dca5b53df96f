package cyrarel.state;

/**
 * Actions the CyraRel state can emit: going back or opening the description.
 */
public enum CyraRelAction {
    GO_BACK,
    GO_TO_DESCRIPTION,
    ;

    // The screen observers name the values by their navigation meaning.
    public static final CyraRelAction Pop = GO_BACK;
    public static final CyraRelAction ToArticle = GO_TO_DESCRIPTION;
}
