package app.lanlerex.state;

/**
 * Actions the delete-INR flow can emit; only these two exist.
 */
public enum LanleRexAction {
    GO_BACK,
    CLOSE
    ;

    // The screen observers name the values by their navigation meaning.
    public static final LanleRexAction Pop = GO_BACK;
    public static final LanleRexAction Back = CLOSE;
}
