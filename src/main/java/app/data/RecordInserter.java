package app.data;

import app.entities.InrMeasureEntity;
import app.notifications.symptom.InrTier;

/**
 * Binds one InrMeasureEntity per row into inr.
 */
public final class RecordInserter extends v1.f_2 {
   public RecordInserter(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // OR REPLACE removes any row clashing on a unique key and inserts this one. Positions 1 to 8
      // follow the column list order.
      return "INSERT OR REPLACE INTO `inr` (`uuid`,`timestamp`,`date`,`value`,`position`,`registerType`,`targetRange`,`deviceData`) VALUES (?,?,?,?,?,?,?,?)";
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
      // targetRange is stored as its ordinal, or NULL; readers map it back through
      // InrTier.values().
      InrTier targetRange = entity.targetRange;
      Integer ordinal = targetRange != null ? Integer.valueOf(targetRange.ordinal()) : null;
      if (ordinal == null) {
         statement.a0(7);
      } else {
         statement.D(7, ordinal.intValue());
      }

      String deviceData = entity.deviceData;
      if (deviceData == null) {
         statement.a0(8);
      } else {
         statement.l(8, deviceData);
      }

   }
}
