package app.data;

/**
 * A statement with no parameters that deletes every row of symptoms each time it runs.
 */
public final class ClearSymptomsStatement extends v1.y_2 {
  public ClearSymptomsStatement(v1.m_2 __db) {
    super(__db);
  }

  @Override
  public final String b() {
    final String query = "DELETE FROM symptoms";
    return query;
  }
}
