package app.data;

import app.entities.InrMeasureSyncAddEntity;

import java.util.concurrent.Callable;

/**
 * Passes one InrMeasureSyncAddEntity to __syncAddDeleter. If that throws, v() is skipped but p() still runs.
 */
public final class EntityDeleteCallable implements Callable {
  public final InrMeasureSyncAddEntity entity;

  public final RegisterDaoImpl owner;

  public EntityDeleteCallable(RegisterDaoImpl owner, InrMeasureSyncAddEntity entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    owner.database.beginTransaction();
    try {
      owner.syncAddDeleter.handle(entity);
      owner.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
    }
  }
}
