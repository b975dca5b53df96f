/*
 * Runs the shared delete statement held by the owning RecordDao once, inside a database
 * transaction, and returns Unit. The statement is acquired before the transaction begins and
 * released only after it ends, including when execution throws.
 */
package app.data;

import java.util.concurrent.Callable;

public final class ClearStatementCallable implements Callable {
  public final RecordDao owner;

  public ClearStatementCallable(RecordDao owner) {
    this.owner = owner;
  }

  @Override
  public final Object call() {
    final androidx.room.SharedSQLiteStatement _stmt = owner.targetRangeSyncDeleteQuery;
    final androidx.sqlite.db.SupportSQLiteStatement _stmtTemp = _stmt.acquire();
    owner.database.beginTransaction();
    try {
      _stmtTemp.executeUpdateDelete();
      owner.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
      _stmt.release(_stmtTemp);
    }
  }
}
