package app.data;

/**
 * A statement with no parameters that deletes every row of symptoms_sync each time it runs.
 */
public final class ClearSymptomsSyncStatement extends v1.y_2 {
  public ClearSymptomsSyncStatement(v1.m_2 __db) {
    super(__db);
  }

  @Override
  public final String b() {
    final String query = "DELETE FROM symptoms_sync";
    return query;
  }
}
