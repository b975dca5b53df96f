/*
 * Binds an InrScheduleSyncEntity to an INSERT into inr_next_measurement_date_sync; removeSetting
 * in MeasurementDaoImpl drives it through insert.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.InrScheduleSyncEntity;

public final class SyncInsertAdapter extends androidx.room.EntityInsertionAdapter {
  public SyncInsertAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    // nullif turns a bound id of 0 into NULL, while any other id, such as 5, is inserted as given.
    return "INSERT OR ABORT INTO `inr_next_measurement_date_sync` (`id`,`utcTimestamp`,`isOffered`,`date`) VALUES (nullif(?, 0),?,?,?)";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object value) {
    InrScheduleSyncEntity entity = (InrScheduleSyncEntity) value;
    statement.bindLong(1, entity.id);
    statement.bindLong(2, entity.utcTimestamp);
    // isOffered is written as 1 or 0.
    statement.bindLong(3, (long)(entity.isOffered?1:0));
    String date = entity.date;
    if (date == null) {
      statement.bindNull(4);
    } else {
      statement.bindString(4, date);
    }

  }
}
