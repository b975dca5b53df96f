/*
 * Binds one InrMeasureEntity to an update of the inr row that has the same uuid, as run by Room's
 * update adapter. Parameters 1 through 8 set every column and parameter 9 picks the row.
 */
package app.data;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;

public final class RecordUpdater extends androidx.room.EntityDeletionOrUpdateAdapter {
   public RecordUpdater(androidx.room.RoomDatabase database) {
      super(database);
   }

   @Override
   public final String createQuery() {
      // OR REPLACE deletes any other row whose unique key the new values would clash with, instead
      // of aborting the update.
      return "UPDATE OR REPLACE `inr` SET `uuid` = ?,`timestamp` = ?,`date` = ?,`value` = ?,`position` = ?,`registerType` = ?,`targetRange` = ?,`deviceData` = ? WHERE `uuid` = ?";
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
      // Uses the same ordinal encoding as the inserter, so both must agree with readers that index
      // InrTier.values().
      Integer ordinal = targetRange != null ? Integer.valueOf(targetRange.ordinal()) : null;
      if (ordinal == null) {
         statement.bindNull(7);
      } else {
         statement.bindLong(7, ordinal.intValue());
      }

      text = entity.deviceData;
      if (text == null) {
         statement.bindNull(8);
      } else {
         statement.bindString(8, text);
      }

      // The WHERE uuid is the same value written into column one, so this update never changes a
      // row's uuid; a null uuid matches no row because NULL never equals NULL.
      text = entity.uuid;
      if (text == null) {
         statement.bindNull(9);
      } else {
         statement.bindString(9, text);
      }

   }
}
