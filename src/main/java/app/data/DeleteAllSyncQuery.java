/*
 * Holds the shared statement that empties the warfarin_sync table, so Room can compile it once and
 * hand it out again on each acquire.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSyncQuery extends SharedSQLiteStatement {
    public DeleteAllSyncQuery(RoomDatabase database) {
        super(database);
    }

    @Override
    public final String createQuery() {
        return "DELETE FROM warfarin_sync";
    }
}
