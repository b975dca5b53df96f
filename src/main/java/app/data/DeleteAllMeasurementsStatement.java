/*
 * Holds a reusable Room statement that empties inr_next_measurement_date; prepareData in
 * MeasurementDaoImpl acquires and runs it in a transaction.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DeleteAllMeasurementsStatement extends SharedSQLiteStatement {
  public DeleteAllMeasurementsStatement(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM inr_next_measurement_date";
  }
}
