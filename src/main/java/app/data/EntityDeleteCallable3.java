package app.data;

import app.entities.InrMeasureEntity;

import java.util.concurrent.Callable;

/**
 * Writes one InrMeasureEntity through recordUpdater, the adapter EntityBatchInsertCallable uses
 * per entity. p() runs even on failure.
 */
public final class EntityDeleteCallable3 implements Callable {
  public final InrMeasureEntity entity;

  public final RegisterDaoImpl owner;

  public EntityDeleteCallable3(RegisterDaoImpl owner, InrMeasureEntity entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    owner.database.beginTransaction();
    try {
      owner.recordUpdater.handle(entity);
      owner.database.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.database.endTransaction();
    }
  }
}
