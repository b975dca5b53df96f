/*
 * Room shared statement that deletes the inr rows whose uuid starts with the bound text, using
 * LIKE prefix matching.
 */
package app.data;

public final class DeleteByUuidPrefixStatement extends androidx.room.SharedSQLiteStatement {
   public DeleteByUuidPrefixStatement(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM inr WHERE uuid LIKE ? || '%'";
   }
}
