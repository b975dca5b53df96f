/*
 * Room shared statement that deletes every row of the inr table, compiled once and reused.
 */
package app.data;

public final class DeleteAllRecordsStatement extends androidx.room.SharedSQLiteStatement {
   public DeleteAllRecordsStatement(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM inr";
   }
}
