/*
 * Binds an InrMeasureSyncDeleteEntity, which carries an id, timestamp and uuid, to an
 * insert-or-replace into inr_sync_delete.
 */
package app.data;

import app.entities.InrMeasureSyncDeleteEntity;

public final class SyncDeleteInserter extends androidx.room.EntityInsertionAdapter {
   public SyncDeleteInserter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // nullif turns an id of 0 into NULL, so a new entry does not land on key 0; a null uuid is
      // bound as SQL NULL.
      return "INSERT OR REPLACE INTO `inr_sync_delete` (`id`,`timestamp`,`uuid`) VALUES (nullif(?, 0),?,?)";
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
      InrMeasureSyncDeleteEntity entity = (InrMeasureSyncDeleteEntity) item;
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.timestamp);
      String uuid = entity.uuid;
      if (uuid == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, uuid);
      }

   }
}
