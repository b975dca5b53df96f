package cyrarel.state;

/**
 * Row in the CyraRel list; implementations decide which rows count as the same entry.
 */
public interface ListItem extends CyraRelState {
    /**
     * True when other stands for the same row, even if its content differs.
     */
    boolean isSameKind(ListItem other);
}
