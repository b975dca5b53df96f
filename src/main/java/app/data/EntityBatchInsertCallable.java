package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class EntityBatchInsertCallable implements Callable {
  public final RegisterDaoImpl owner;

  public final List entities;

  public EntityBatchInsertCallable(RegisterDaoImpl owner, ArrayList entities) {
    this.owner = owner;
    this.entities = entities;
  }

  /**
   * Each entity goes through __recordUpdater on one statement. An empty list runs no statement yet
   * still reaches v(). The list is kept uncopied.
   */
  @Override
  public final Object call() {
    owner.__db.l();
    try {
      final RecordUpdateAdapter _adapter = owner.__recordUpdater;
      // one shared statement, bound and executed once per entity
      final a2.e_2 _stmt = _adapter.a();
      try {
        for (Object _entity : entities) {
          _adapter.d(_stmt, _entity);
          _stmt.p();
        }
      } finally {
        _adapter.c(_stmt);
      }
      owner.__db.v();
      return zg.l_2.a;
    } finally {
      owner.__db.p();
    }
  }
}
