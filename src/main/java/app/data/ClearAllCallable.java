/*
 * Deletes through the DAO's deleteAllSyncDeleteStatement inside one transaction and returns Unit.
 * The shared statement is acquired first and released last.
 */
package app.data;

import java.util.concurrent.Callable;

public final class ClearAllCallable implements Callable<kotlin.Unit> {
  public final RegisterDaoImpl dao;

  @Override
  public final kotlin.Unit call() {
    androidx.sqlite.db.SupportSQLiteStatement _stmt = this.dao.deleteAllSyncDeleteStatement.acquire();
    androidx.room.RoomDatabase _db = this.dao.database;
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    } finally {
      // Without setTransactionSuccessful, which is skipped when the statement throws, ending the
      // transaction rolls the delete back.
      _db.endTransaction();
      // Releasing in finally returns the shared statement to the DAO even when execution throws,
      // so later acquire calls can reuse it.
      this.dao.deleteAllSyncDeleteStatement.release(_stmt);
    }
  }

  public ClearAllCallable(RegisterDaoImpl dao) {
    this.dao = dao;
  }
}
