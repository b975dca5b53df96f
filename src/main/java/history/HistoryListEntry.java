/*
 * Lets history list entries report whether two of them stand for the same item.
 */
package history;

public interface HistoryListEntry {
    boolean isSameAs(HistoryListEntry historyListEntry);
}
