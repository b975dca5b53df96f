package app.data;

import java.util.concurrent.Callable;

public final class ClearAllCallable implements Callable<zg.l_2> {
  public final RegisterDaoImpl dao;

  @Override
  public final zg.l_2 call() {
    // Uses deleteAllSyncDeleteStatement. The statement is handed back in finally whether or not
    // execution succeeds.
    a2.e_2 _stmt = this.dao.deleteAllSyncDeleteStatement.a();
    v1.m_2 _db = this.dao.database;
    _db.l();
    try {
      _stmt.p();
      _db.v();
      zg.l_2 _result = zg.l_2.a;
      return _result;
    } finally {
      _db.p();
      this.dao.deleteAllSyncDeleteStatement.c(_stmt);
    }
  }

  public ClearAllCallable(RegisterDaoImpl dao) {
    this.dao = dao;
  }
}
