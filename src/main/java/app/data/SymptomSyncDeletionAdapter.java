package app.data;

import app.entities.SymptomsSyncEntity;

/**
 * Matches by id alone. Timestamp, uuid, date and list play no part.
 */
public final class SymptomSyncDeletionAdapter extends v1.f_2 {
  public SymptomSyncDeletionAdapter(v1.m_2 __db) {
    super(__db);
  }

  @Override
  public final String b() {
    return "DELETE FROM `symptoms_sync` WHERE `id` = ?";
  }

  @Override
  public final void d(a2.e_2 stmt, Object o) {
    stmt.D(1, ((SymptomsSyncEntity) o).id);
  }
}
