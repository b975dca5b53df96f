/*
 * Room shared statement that empties the inr_sync_add table, compiled once and reused across
 * calls.
 */
package app.data;

public final class SyncAddDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
   public SyncAddDeleteAllStatement(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM inr_sync_add";
   }
}
