/*
 * Binds a key into the DAO's deleteByUuidPrefixStatement and executes it inside one transaction,
 * returning Unit. The shared statement is released after the transaction ends.
 */
package app.data;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable<kotlin.Unit> {
  public final RegisterDaoImpl dao;

  public final String key;

  @Override
  public final kotlin.Unit call() {
    androidx.sqlite.db.SupportSQLiteStatement _stmt = this.dao.deleteByUuidPrefixStatement.acquire();
    // Parameter index 1 is bound before the transaction opens. A null key is bound as SQL NULL
    // rather than passed to bindString.
    if(this.key == null) _stmt.bindNull(1); else _stmt.bindString((int)1, this.key);
    androidx.room.RoomDatabase _db = this.dao.database;
    _db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    } finally {
      _db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws.
      this.dao.deleteByUuidPrefixStatement.release(_stmt);
    }
  }

  public DeleteByKeyCallable(RegisterDaoImpl dao, String key) {
    this.dao = dao;
    this.key = key;
  }
}
