/*
 * Binds one InrMeasureEntity to an insert-or-replace into inr, which Room's insertion adapter runs
 * for each item passed to it. Columns are bound by position in the order the query lists them, and
 * null strings or a null targetRange become SQL NULL.
 */
package app.data;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;

public final class RecordInserter extends androidx.room.EntityInsertionAdapter {
   public RecordInserter(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE means a row that collides on a unique or primary key is removed and replaced by
      // the new one, rather than the insert failing.
      return "INSERT OR REPLACE INTO `inr` (`uuid`,`timestamp`,`date`,`value`,`position`,`registerType`,`targetRange`,`deviceData`) VALUES (?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
      InrMeasureEntity entity = (InrMeasureEntity) item;
      String text = entity.uuid;
      if (text == null) {
         statement.bindNull(1);
      } else {
         statement.bindString(1, text);
      }

      statement.bindLong(2, entity.timestamp);
      text = entity.date;
      if (text == null) {
         statement.bindNull(3);
      } else {
         statement.bindString(3, text);
      }

      statement.bindDouble(4, entity.value);
      statement.bindLong(5, entity.position);
      statement.bindLong(6, entity.registerType);
      InrTier targetRange = entity.targetRange;
      // targetRange is stored as its enum ordinal, so the third InrTier constant is written as 2,
      // and reordering the constants changes what rows already stored mean.
      Integer ordinal = targetRange != null ? Integer.valueOf(targetRange.ordinal()) : null;
      if (ordinal == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, ordinal.intValue());
      }

      String deviceData = entity.deviceData;
      if (deviceData == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, deviceData);
      }

   }
}
