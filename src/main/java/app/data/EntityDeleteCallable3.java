package app.data;

import entities.RegisterRecord;

import java.util.concurrent.Callable;

/**
 * Writes one RegisterRecord through __recordUpdater, the adapter EntityBatchInsertCallable uses
 * per entity. p() runs even on failure.
 */
public final class EntityDeleteCallable3 implements Callable {
  public final RegisterRecord entity;

  public final RegisterDaoImpl owner;

  public EntityDeleteCallable3(RegisterDaoImpl owner, RegisterRecord entity) {
    this.owner = owner;
    this.entity = entity;
  }

  @Override
  public final Object call() {
    owner.__db.beginTransaction();
    try {
      owner.__recordUpdater.e(entity);
      owner.__db.setTransactionSuccessful();
      return kotlin.Unit.INSTANCE;
    } finally {
      owner.__db.endTransaction();
    }
  }
}
