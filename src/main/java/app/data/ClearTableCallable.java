/*
 * Deletes through the DAO's deleteAllSyncAddStatement inside one transaction and returns Unit. The
 * shared statement is acquired before the transaction and released after it ends.
 */
package app.data;

import java.util.concurrent.Callable;

public final class ClearTableCallable implements Callable<kotlin.Unit> {
  public final RegisterDaoImpl dao;

  @Override
  public final kotlin.Unit call() {
    androidx.sqlite.db.SupportSQLiteStatement _stmt = this.dao.deleteAllSyncAddStatement.acquire();
    androidx.room.RoomDatabase _db = this.dao.database;
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    } finally {
      // If executeUpdateDelete throws, setTransactionSuccessful is skipped, so ending here rolls
      // the delete back.
      _db.endTransaction();
      // The release stays in finally so a failed delete still hands the shared statement back to
      // the DAO.
      this.dao.deleteAllSyncAddStatement.release(_stmt);
    }
  }

  public ClearTableCallable(RegisterDaoImpl dao) {
    this.dao = dao;
  }
}
