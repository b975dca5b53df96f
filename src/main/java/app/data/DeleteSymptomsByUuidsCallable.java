package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DeleteSymptomsByUuidsCallable implements Callable<zg.l_2> {
  public final SymptomsDao_Impl dao;

  public final List uuids;

  @Override
  public final zg.l_2 call() {
    StringBuilder stringBuilder = androidx.activity.e_2.b("DELETE FROM symptoms WHERE uuid IN (");
    // The placeholder count is uuids.size(), which must match the binding loop below one for one.
    // The list must not change between the two.
    h.a_2.b(stringBuilder, this.uuids.size());
    stringBuilder.append(")");
    String _sql = stringBuilder.toString();
    a2.e_2 _stmt = this.dao.database.m(_sql);
    // Parameter indexes start at 1 and follow list order.
    int _argIndex = 1;
    for (String _item : (List<String>) this.uuids) {
      if(_item == null) _stmt.a0(_argIndex); else _stmt.l((int) _argIndex, _item);
      _argIndex++;
    }
    v1.m_2 _db = this.dao.database;
    _db.l();
    try {
      _stmt.p();
      _db.v();
      zg.l_2 _result = zg.l_2.a;
      return _result;
    } finally {
      _db.p();
    }
  }

  public DeleteSymptomsByUuidsCallable(SymptomsDao_Impl dao, ArrayList uuids) {
    this.dao = dao;
    this.uuids = uuids;
  }
}
