package app.data;

import android.database.Cursor;

import app.entities.CyraRelEntity;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Collects every row in id order, as set by the query. An empty table gives an empty list.
 */
public final class CyraRelListFetcher implements Callable<List<CyraRelEntity>> {
  public final CyraRelDaoImpl dao;

  public final v1.u_2 query;

  @Override
  public final List<CyraRelEntity> call() {
    Cursor cursor = y1.c_2.b(this.dao.database, this.query, false);
    try {
      int _cursorIndexOfId = y1.b_2.b(cursor, "id");
      int _cursorIndexOfName = y1.b_2.b(cursor, "name");
      int _cursorIndexOfEffect = y1.b_2.b(cursor, "effect");
      ArrayList<CyraRelEntity> _result = new ArrayList<CyraRelEntity>(cursor.getCount());
      while (cursor.moveToNext()) {
        int _tmpId = cursor.getInt(_cursorIndexOfId);
        String _tmpName = cursor.getString(_cursorIndexOfName);
        int _tmp = cursor.getInt(_cursorIndexOfEffect);
        // stored value back to the effect's enum value
        int _tmpEffect = 2;
        if(_tmp != 1) {
          _tmpEffect = _tmp != 2 ? 3 : 1;
        }
        CyraRelEntity _item = new CyraRelEntity(_tmpId, _tmpName, _tmpEffect);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Close and release run on every exit, even if a read throws.
      cursor.close();
      this.query.release();
    }
  }

  public CyraRelListFetcher(CyraRelDaoImpl dao, v1.u_2 query) {
    this.dao = dao;
    this.query = query;
  }
}
