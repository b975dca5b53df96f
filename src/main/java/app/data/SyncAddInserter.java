package app.data;

import app.entities.InrMeasureSyncAddEntity;
import app.notifications.symptom.InrTier;

public final class SyncAddInserter extends v1.f_2 {
   public SyncAddInserter(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // nullif turns an id of 0 into NULL; any other id is written as given, so OR REPLACE
      // overwrites a row clashing with it. Positions follow the column list.
      return "INSERT OR REPLACE INTO `inr_sync_add` (`id`,`timestamp`,`uuid`,`date`,`value`,`position`,`registerType`,`targetRange`,`deviceData`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
   }

   @Override
   public final void d(a2.e_2 statement, Object item) {
      InrMeasureSyncAddEntity entity = (InrMeasureSyncAddEntity) item;
      statement.D(1, entity.id);
      statement.D(2, entity.timestamp);
      String text = entity.uuid;
      if (text == null) {
         statement.a0(3);
      } else {
         statement.l(3, text);
      }

      text = entity.date;
      if (text == null) {
         statement.a0(4);
      } else {
         statement.l(4, text);
      }

      statement.r(5, entity.value);
      statement.D(6, entity.position);
      statement.D(7, entity.registerType);
      // Same ordinal encoding as the inr table, NULL when no tier is set.
      InrTier targetRange = entity.targetRange;
      Integer ordinal = targetRange != null ? Integer.valueOf(targetRange.ordinal()) : null;
      if (ordinal == null) {
         statement.a0(8);
      } else {
         statement.D(8, ordinal.intValue());
      }

      text = entity.deviceData;
      if (text == null) {
         statement.a0(9);
      } else {
         statement.l(9, text);
      }

   }
}
