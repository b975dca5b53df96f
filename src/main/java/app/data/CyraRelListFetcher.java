/*
 * Turns every row of a vitamin_k query into a CyraRelEntity list, converting the stored effect
 * code back to the entity's effect value. The query is released after the single read.
 */
package app.data;

import android.database.Cursor;

import app.entities.CyraRelEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class CyraRelListFetcher implements Callable<List<CyraRelEntity>> {
  public final CyraRelDaoImpl dao;

  public final androidx.room.RoomSQLiteQuery query;

  @Override
  public final List<CyraRelEntity> call() {
    Cursor cursor = androidx.room.util.DBUtil.query(this.dao.database, this.query, false);
    try {
      // The column lookups throw if the query does not return id, name and effect under these
      // names.
      int _cursorIndexOfId = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id");
      int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "name");
      int _cursorIndexOfEffect = androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "effect");
      // The list is presized to the row count, and an empty result gives an empty list.
      ArrayList<CyraRelEntity> _result = new ArrayList<CyraRelEntity>(cursor.getCount());
      while (cursor.moveToNext()) {
        int _tmpId = cursor.getInt(_cursorIndexOfId);
        String _tmpName = cursor.getString(_cursorIndexOfName);
        int _tmp = cursor.getInt(_cursorIndexOfEffect);
        // stored value back to the effect's enum value
        int _tmpEffect = 2;
        // Stored 1 gives 2, stored 2 gives 1, and any other stored value gives 3. So stored 0
        // becomes 3, which inverts the insertion adapter's table, while unexpected codes also
        // collapse to 3.
        if(_tmp != 1) {
          _tmpEffect = _tmp != 2 ? 3 : 1;
        }
        CyraRelEntity _item = new CyraRelEntity(_tmpId, _tmpName, _tmpEffect);
        _result.add(_item);
      }
      return _result;
    } finally {
      cursor.close();
      // Because the query is released here, each getAll call must acquire a new one.
      this.query.release();
    }
  }

  public CyraRelListFetcher(CyraRelDaoImpl dao, androidx.room.RoomSQLiteQuery query) {
    this.dao = dao;
    this.query = query;
  }
}
