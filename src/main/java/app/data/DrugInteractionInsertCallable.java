/*
 * Inserts a list of drug interaction entities through the DAO's insertion adapter in one
 * transaction and returns Unit.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class DrugInteractionInsertCallable implements Callable<kotlin.Unit> {
  public final DrugInteractionDaoImpl dao;

  public final List items;

  @Override
  public final kotlin.Unit call() {
    androidx.room.RoomDatabase _db = this.dao.database;
    _db.beginTransaction();
    try {
      // If any row throws under INSERT OR ABORT, setTransactionSuccessful is skipped and all rows
      // in this batch are rolled back.
      this.dao.insertAdapter.insert(this.items);
      _db.setTransactionSuccessful();
      kotlin.Unit _result = kotlin.Unit.INSTANCE;
      return _result;
    } finally {
      _db.endTransaction();
    }
  }

  public DrugInteractionInsertCallable(DrugInteractionDaoImpl dao, List items) {
    this.dao = dao;
    this.items = items;
  }
}
