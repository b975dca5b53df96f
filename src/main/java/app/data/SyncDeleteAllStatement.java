package app.data;

/**
 * Empties the whole delete queue; there is no WHERE clause.
 */
public final class SyncDeleteAllStatement extends v1.y_2 {
   public SyncDeleteAllStatement(v1.m_2 database) {
      super(database);
   }

   @Override
   public final String b() {
      return "DELETE FROM inr_sync_delete";
   }
}
