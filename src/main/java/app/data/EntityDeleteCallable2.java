package app.data;

import app.entities.InrMeasureSyncDeleteEntity;

import java.util.concurrent.Callable;

/**
 * Passes one InrMeasureSyncDeleteEntity to __syncDeleteDeleter inside l()/p(). An exception skips v() and
 * goes straight to the finally.
 */
public final class EntityDeleteCallable2 implements Callable {
  public final InrMeasureSyncDeleteEntity entity;

  public final RegisterDaoImpl owner;

  public EntityDeleteCallable2(RegisterDaoImpl owner, InrMeasureSyncDeleteEntity entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    owner.database.beginTransaction();
    try {
      owner.syncDeleteDeleter.handle(entity);
      owner.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
    }
  }
}
