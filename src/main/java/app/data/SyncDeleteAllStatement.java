/*
 * Room shared statement that empties the inr_sync_delete table, compiled once and reused across
 * calls.
 */
package app.data;

public final class SyncDeleteAllStatement extends androidx.room.SharedSQLiteStatement {
   public SyncDeleteAllStatement(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM inr_sync_delete";
   }
}
