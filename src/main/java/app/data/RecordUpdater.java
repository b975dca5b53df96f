package app.data;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;

public final class RecordUpdater extends v1.f_2 {
   public RecordUpdater(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // The same uuid both sets and selects the row, so this never changes a row's uuid; a null
      // uuid matches nothing since uuid = NULL is never true. OR REPLACE drops any other row a
      // unique clash hits.
      return "UPDATE OR REPLACE `inr` SET `uuid` = ?,`timestamp` = ?,`date` = ?,`value` = ?,`position` = ?,`registerType` = ?,`targetRange` = ?,`deviceData` = ? WHERE `uuid` = ?";
   }

   @Override
   public final void d(a2.e_2 statement, Object item) {
      InrMeasureEntity entity = (InrMeasureEntity) item;
      String text = entity.uuid;
      if (text == null) {
         statement.a0(1);
      } else {
         statement.l(1, text);
      }

      statement.D(2, entity.timestamp);
      text = entity.date;
      if (text == null) {
         statement.a0(3);
      } else {
         statement.l(3, text);
      }

      statement.r(4, entity.value);
      statement.D(5, entity.position);
      statement.D(6, entity.registerType);
      InrTier targetRange = entity.targetRange;
      Integer ordinal = targetRange != null ? Integer.valueOf(targetRange.ordinal()) : null;
      if (ordinal == null) {
         statement.a0(7);
      } else {
         statement.D(7, ordinal.intValue());
      }

      text = entity.deviceData;
      if (text == null) {
         statement.a0(8);
      } else {
         statement.l(8, text);
      }

      // Position 9 is the WHERE uuid, bound from the same field as position 1.
      text = entity.uuid;
      if (text == null) {
         statement.a0(9);
      } else {
         statement.l(9, text);
      }

   }
}
