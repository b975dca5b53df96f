/*
 * Supplies the SQL that removes every row of the symptoms table, for reuse as one shared
 * statement.
 */
package app.data;

public final class ClearSymptomsStatement extends androidx.room.SharedSQLiteStatement {
  public ClearSymptomsStatement(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    final String query = "DELETE FROM symptoms";
    return query;
  }
}
