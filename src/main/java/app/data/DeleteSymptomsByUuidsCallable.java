/*
 * Builds a DELETE for the symptoms table with one placeholder per uuid, binds the uuids in list
 * order and runs it in one transaction. Unlike the shared-statement callables, it compiles a new
 * statement each call, because the placeholder count depends on the list size.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteSymptomsByUuidsCallable implements Callable<kotlin.Unit> {
  public final SymptomsDao_Impl dao;

  public final List uuids;

  @Override
  public final kotlin.Unit call() {
    StringBuilder stringBuilder = new StringBuilder("DELETE FROM symptoms WHERE uuid IN (");
    // For example, three uuids produce "DELETE FROM symptoms WHERE uuid IN (?,?,?)".
    androidx.room.util.StringUtil.appendPlaceholders(stringBuilder, this.uuids.size());
    stringBuilder.append(")");
    String _sql = stringBuilder.toString();
    androidx.sqlite.db.SupportSQLiteStatement _stmt = this.dao.__db.compileStatement(_sql);
    // SQLite bind indices start at 1, so the first uuid fills the first placeholder.
    int _argIndex = 1;
    // Each element is cast to String as it is read, so a non-String entry throws
    // ClassCastException before anything is deleted.
    for (String _item : (List<String>) this.uuids) {
      // A null uuid binds SQL NULL, and NULL never compares equal in IN, so it removes no row.
      if(_item == null) _stmt.bindNull(_argIndex); else _stmt.bindString((int) _argIndex, _item);
      _argIndex++;
    }
    androidx.room.RoomDatabase _db = this.dao.__db;
    _db.beginTransaction();
    try {
      // If this throws, setTransactionSuccessful is skipped and ending the transaction rolls the
      // delete back.
      _stmt.executeUpdateDelete();
      _db.setTransactionSuccessful();
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    } finally {
      _db.endTransaction();
    }
  }

  public DeleteSymptomsByUuidsCallable(SymptomsDao_Impl dao, ArrayList uuids) {
    this.dao = dao;
    this.uuids = uuids;
  }
}
