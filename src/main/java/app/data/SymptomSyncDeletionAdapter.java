/*
 * Deletes one symptoms_sync row chosen only by the entity's id. Every other field of the entity is
 * ignored, and an id that matches no row deletes nothing.
 */
package app.data;

import app.entities.SymptomsSyncEntity;

public final class SymptomSyncDeletionAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
  public SymptomSyncDeletionAdapter(androidx.room.RoomDatabase __db) {
    super(__db);
  }

  @Override
  public final String createQuery() {
    return "DELETE FROM `symptoms_sync` WHERE `id` = ?";
  }

  @Override
  public final void bind(androidx.sqlite.db.SupportSQLiteStatement stmt, Object o) {
    stmt.bindLong(1, ((SymptomsSyncEntity) o).id);
  }
}
