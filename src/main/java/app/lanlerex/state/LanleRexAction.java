package app.lanlerex.state;

/**
 * Actions the delete-INR flow can emit; only these two exist.
 */
public enum LanleRexAction {
    GO_BACK,
    CLOSE
}
