/*
 * Binds an InrMeasureSyncAddEntity to an insert-or-replace into inr_sync_add, writing every inr
 * column plus an id of its own. Null strings and a null targetRange are bound as NULL, and
 * targetRange uses the same ordinal encoding as the inr table.
 */
package app.data;

import app.entities.InrMeasureSyncAddEntity;
import app.notifications.symptom.InrTier;

public final class SyncAddInserter extends androidx.room.EntityInsertionAdapter {
   public SyncAddInserter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // nullif turns an id of 0 into NULL, so an entity whose id is still 0 is stored with a NULL
      // id, which an integer primary key fills in automatically; a nonzero id replaces the row
      // with that id.
      return "INSERT OR REPLACE INTO `inr_sync_add` (`id`,`timestamp`,`uuid`,`date`,`value`,`position`,`registerType`,`targetRange`,`deviceData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
      InrMeasureSyncAddEntity entity = (InrMeasureSyncAddEntity) item;
      statement.bindLong(1, entity.id);
      statement.bindLong(2, entity.timestamp);
      String text = entity.uuid;
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      text = entity.date;
      if (text == null) {
         statement.bindNull(4);
      } else {
         statement.bindString(4, text);
      }

      statement.bindDouble(5, entity.value);
      statement.bindLong(6, entity.position);
      statement.bindLong(7, entity.registerType);
      InrTier targetRange = entity.targetRange;
      Integer ordinal = targetRange != null ? Integer.valueOf(targetRange.ordinal()) : null;
      if (ordinal == null) {
         statement.bindNull(8);
      } else {
         statement.bindLong(8, ordinal.intValue());
      }

      text = entity.deviceData;
      if (text == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, text);
      }

   }
}
