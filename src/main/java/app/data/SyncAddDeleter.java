package app.data;

import app.entities.InrMeasureSyncAddEntity;

public final class SyncAddDeleter extends v1.f_2 {
   public SyncAddDeleter(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // Matches on id alone; no other field of the entity is read.
      return "DELETE FROM `inr_sync_add` WHERE `id` = ?";
   }

   @Override
   public final void d(a2.e_2 statement, Object item) {
      statement.D(1, ((InrMeasureSyncAddEntity) item).id);
   }
}
