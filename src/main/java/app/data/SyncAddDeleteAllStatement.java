package app.data;

public final class SyncAddDeleteAllStatement extends v1.y_2 {
   public SyncAddDeleteAllStatement(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      // Empties the whole add queue; there is no WHERE clause.
      return "DELETE FROM inr_sync_add";
   }
}
