/*
 * Holds a reusable Room statement that empties inr_next_measurement_date_sync; cleanupData in
 * MeasurementDaoImpl acquires, runs and releases it.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllSyncStatement extends SharedSQLiteStatement {
  public DeleteAllSyncStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM inr_next_measurement_date_sync";
  }
}
