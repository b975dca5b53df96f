package app.data;

import entities.SyncDeleteRecord;

import java.util.concurrent.Callable;

/**
 * Passes one SyncDeleteRecord to __syncDeleteDeleter inside l()/p(). An exception skips v() and
 * goes straight to the finally.
 */
public final class EntityDeleteCallable2 implements Callable {
  public final SyncDeleteRecord entity;

  public final RegisterDaoImpl owner;

  public EntityDeleteCallable2(RegisterDaoImpl owner, SyncDeleteRecord entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    owner.__db.beginTransaction();
    try {
      owner.__syncDeleteDeleter.e(entity);
      owner.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.__db.endTransaction();
    }
  }
}
