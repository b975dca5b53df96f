/*
 * Deletion adapter that removes an inr_sync_delete row by its id alone; the entity's timestamp and
 * uuid play no part in which row goes.
 */
package app.data;

import app.entities.InrMeasureSyncDeleteEntity;

public final class SyncDeleteDeleter extends androidx.room.EntityDeletionOrUpdateAdapter {
   public SyncDeleteDeleter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `inr_sync_delete` WHERE `id` = ?";
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
      statement.bindLong(1, ((InrMeasureSyncDeleteEntity) item).id);
   }
}
