/*
 * Takes the database from the measurement DAO and wraps a single deleteSync.handle call, so the
 * handler's change is committed only if the call returns normally.
 */
package app.data;

import app.entities.InrScheduleSyncEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

/**
 * Passes the schedule sync entity to deleteSync.handle inside a single transaction and
 * returns Unit.
 */
public final class LanleRexScheduleCallable implements Callable {
    public final MeasurementDaoImpl dao;
    public final InrScheduleSyncEntity entity;

    public LanleRexScheduleCallable(MeasurementDaoImpl inrScheduleDatabase, InrScheduleSyncEntity inrScheduleSyncEntity) {
        this.dao = inrScheduleDatabase;
        this.entity = inrScheduleSyncEntity;
    }

    @Override
    public final Object call() {
        MeasurementDaoImpl inrScheduleDatabase = this.dao;
        RoomDatabase roomDatabase = inrScheduleDatabase.database;
        roomDatabase.beginTransaction();
        try {
            inrScheduleDatabase.deleteSync.handle(this.entity);
            // Setting the flag before endTransaction is what commits the handled change. The Unit
            // result is created while the transaction is still open but is returned only after it
            // closes.
            roomDatabase.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            roomDatabase.endTransaction();
            return unit;
        } catch (Throwable th) {
            // Any throwable from handle ends the transaction without the flag, so Room rolls it
            // back, and the throwable is then rethrown to the caller.
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
