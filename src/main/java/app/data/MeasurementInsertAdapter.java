/*
 * Binds an InrScheduleEntity to an INSERT into inr_next_measurement_date; saveSetting in
 * MeasurementDaoImpl drives it through insert.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.InrScheduleEntity;

public final class MeasurementInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public MeasurementInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "INSERT OR ABORT INTO `inr_next_measurement_date` (`utcTimestamp`,`isOffered`,`date`) VALUES (?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object value) {
    InrScheduleEntity entity = (InrScheduleEntity) value;
    statement.bindLong(1, entity.utcTimestamp);
    // The boolean is stored as 1 or 0, matching the nonzero test used when rows are read back.
    statement.bindLong(2, (long)(entity.isOffered?1:0));
    String date = entity.date;
    // A null date is bound as SQL NULL rather than passed to bindString.
    if (date == null) {
      statement.bindNull(3);
    } else {
      statement.bindString(3, date);
    }

  }
}
