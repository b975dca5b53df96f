package cyrarel.state;

/**
 * A row of the vitamin K list (every ListItem is one).
 */
public interface CyraRelState {
    /** True when other stands for the same row, even if its content differs. */
    boolean isSameKind(ListItem other);

    /** The same check for a row given by its list type. */
    default boolean isSameKind(CyraRelState other) {
        return isSameKind((ListItem) other);
    }
}
