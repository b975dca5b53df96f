package app.data;

import java.util.concurrent.Callable;

/**
 * Executes owner.targetRangeSyncDeleteQuery once. The finally hands _stmtTemp to c() after p(),
 * even when execution throws.
 */
public final class ClearStatementCallable implements Callable {
  public final RecordDao owner;

  public ClearStatementCallable(RecordDao owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    final v1.y_2 _stmt = owner.targetRangeSyncDeleteQuery;
    final a2.e_2 _stmtTemp = _stmt.a();
    owner.__db.l();
    try {
      _stmtTemp.p();
      owner.__db.v();
      return zg.l_2.a;
    } finally {
      owner.__db.p();
      _stmt.c(_stmtTemp);
    }
  }
}
