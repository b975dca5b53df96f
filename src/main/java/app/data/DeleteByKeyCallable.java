package app.data;

import java.util.concurrent.Callable;

public final class DeleteByKeyCallable implements Callable<zg.l_2> {
  public final RegisterDaoImpl dao;

  public final String key;

  @Override
  public final zg.l_2 call() {
    // The statement comes from deleteByUuidPrefixStatement and is handed back in finally, even
    // when execution throws.
    a2.e_2 _stmt = this.dao.deleteByUuidPrefixStatement.a();
    // The key always goes to parameter index 1. A null key takes the a0 branch instead of l.
    if(this.key == null) _stmt.a0(1); else _stmt.l((int)1, this.key);
    v1.m_2 _db = this.dao.database;
    _db.l();
    try {
      _stmt.p();
      // Reached only if p() returned without throwing.
      _db.v();
      zg.l_2 _result = zg.l_2.a;
      return _result;
    } finally {
      _db.p();
      this.dao.deleteByUuidPrefixStatement.c(_stmt);
    }
  }

  public DeleteByKeyCallable(RegisterDaoImpl dao, String key) {
    this.dao = dao;
    this.key = key;
  }
}
