package cyrarel.state;

/**
 * Actions the CyraRel state can emit: going back or opening the description.
 */
public enum CyraRelAction {
    GO_BACK,
    GO_TO_DESCRIPTION,
}
