/*
 * Deletes the one inr_next_measurement_date_sync row chosen by the entity's id; no other field of
 * the entity is used.
 */
package app.data;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.InrScheduleSyncEntity;

public final class MeasurementSyncDeleteAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public MeasurementSyncDeleteAdapter(RoomDatabase database) {
    super(database);
  }

  @Override
  public String createQuery() {
    return "DELETE FROM `inr_next_measurement_date_sync` WHERE `id` = ?";
  }

  @Override
  public void bind(SupportSQLiteStatement statement, Object value) {
    // The int id widens to long for binding, so an id of 7 binds as 7L.
    statement.bindLong(1, ((InrScheduleSyncEntity) value).id);
  }
}
