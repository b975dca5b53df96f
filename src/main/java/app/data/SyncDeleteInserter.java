package app.data;

import app.entities.InrMeasureSyncDeleteEntity;

public final class SyncDeleteInserter extends v1.f_2 {
   public SyncDeleteInserter(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // An id of 0 is written as NULL through nullif; other ids go in as given and replace a
      // clashing row.
      return "INSERT OR REPLACE INTO `inr_sync_delete` (`id`,`timestamp`,`uuid`) VALUES (nullif(?, 0),?,?)";
   }

   @Override
   public final void d(a2.e_2 statement, Object item) {
      InrMeasureSyncDeleteEntity entity = (InrMeasureSyncDeleteEntity) item;
      statement.D(1, entity.id);
      statement.D(2, entity.timestamp);
      String uuid = entity.uuid;
      if (uuid == null) {
         statement.a0(3);
      } else {
         statement.l(3, uuid);
      }

   }
}
