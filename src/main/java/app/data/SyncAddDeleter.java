/*
 * Deletion adapter that removes an inr_sync_add row by its id, binding only the entity's id, so
 * its other fields play no part.
 */
package app.data;

import app.entities.InrMeasureSyncAddEntity;

public final class SyncAddDeleter extends androidx.room.EntityDeletionOrUpdateAdapter {
   public SyncAddDeleter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      return "DELETE FROM `inr_sync_add` WHERE `id` = ?";
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
      statement.bindLong(1, ((InrMeasureSyncAddEntity) item).id);
   }
}
