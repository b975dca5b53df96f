package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DrugInteractionInsertCallable implements Callable<zg.l_2> {
  public final DrugInteractionDaoImpl dao;

  public final List items;

  @Override
  public final zg.l_2 call() {
    v1.m_2 _db = this.dao.database;
    _db.l();
    try {
      // All items go through one g() call placed between _db.l() and _db.p(). _db.v() runs only if
      // g() returns without throwing.
      this.dao.insertAdapter.g(this.items);
      _db.v();
      zg.l_2 _result = zg.l_2.a;
      return _result;
    } finally {
      _db.p();
    }
  }

  public DrugInteractionInsertCallable(DrugInteractionDaoImpl dao, ArrayList items) {
    this.dao = dao;
    this.items = items;
  }
}
