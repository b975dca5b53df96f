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
   * Each entity goes through recordUpdater on one statement. An empty list runs no statement yet
   * still reaches v(). The list is kept uncopied.
   */
  @Override
  public final Object call() {
    owner.database.beginTransaction();
    try {
      final RecordUpdater _adapter = owner.recordUpdater;
      // one shared statement, bound and executed once per entity
      final androidx.sqlite.db.SupportSQLiteStatement _stmt = _adapter.acquire();
      try {
        for (Object _entity : entities) {
          _adapter.bind(_stmt, _entity);
          _stmt.executeUpdateDelete();
        }
      } finally {
        _adapter.release(_stmt);
      }
      owner.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
    }
  }
}
