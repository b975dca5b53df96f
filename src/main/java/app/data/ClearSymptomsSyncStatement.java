/*
 * Supplies the SQL that removes every row of the symptoms_sync table, for reuse as one shared
 * statement.
 */
package app.data;

public final class ClearSymptomsSyncStatement extends androidx.room.SharedSQLiteStatement {
  public ClearSymptomsSyncStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM symptoms_sync";
    return query;
  }
}
