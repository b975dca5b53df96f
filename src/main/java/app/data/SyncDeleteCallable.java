/*
 * Deletes one symptoms_sync row, matched by the given entity's id, through the DAO's deletion
 * adapter. It returns Unit. Without setTransactionSuccessful being reached, the change is rolled
 * back when the transaction ends.
 */
package app.data;

import app.entities.SymptomsSyncEntity;

import java.util.concurrent.Callable;

public final class SyncDeleteCallable implements Callable {
  public final SymptomsDao_Impl dao;

  public final SymptomsSyncEntity syncSymptom;

  public SyncDeleteCallable(SymptomsDao_Impl dao, SymptomsSyncEntity syncSymptom) {
    this.dao = dao;
    this.syncSymptom = syncSymptom;
  }

  @Override
  public final Object call() {
    dao.__db.beginTransaction();
    try {
      dao.deletionAdapterOfSymptomSync.handle(syncSymptom);
      dao.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      dao.__db.endTransaction();
    }
  }
}
