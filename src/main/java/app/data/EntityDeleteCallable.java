package app.data;

import entities.SyncAddRecord;

import java.util.concurrent.Callable;

/**
 * Passes one SyncAddRecord to __syncAddDeleter. If that throws, v() is skipped but p() still runs.
 */
public final class EntityDeleteCallable implements Callable {
  public final SyncAddRecord entity;

  public final RegisterDaoImpl owner;

  public EntityDeleteCallable(RegisterDaoImpl owner, SyncAddRecord entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    owner.__db.beginTransaction();
    try {
      owner.__syncAddDeleter.e(entity);
      owner.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.__db.endTransaction();
    }
  }
}
