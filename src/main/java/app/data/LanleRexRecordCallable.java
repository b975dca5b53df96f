/*
 * Writes one measure entity through the DAO's recordInserter in its own Room transaction and
 * returns Unit, following the same commit-or-roll-back pattern as the sync-add insert.
 */
package app.data;

import app.entities.InrMeasureEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class LanleRexRecordCallable implements Callable {
    public final RegisterDaoImpl dao;
    public final InrMeasureEntity entity;

    public LanleRexRecordCallable(RegisterDaoImpl registerDaoImpl, InrMeasureEntity inrMeasureEntity) {
        this.dao = registerDaoImpl;
        this.entity = inrMeasureEntity;
    }

    @Override
    public final Object call() {
        RegisterDaoImpl registerDaoImpl = this.dao;
        RoomDatabase roomDatabase = registerDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            registerDaoImpl.recordInserter.insert(this.entity);
            // The following endTransaction commits only a transaction that has been flagged
            // successful.
            roomDatabase.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            roomDatabase.endTransaction();
            return unit;
        } catch (Throwable th) {
            // Reached when the insert throws: the unflagged transaction is rolled back and the
            // throwable is rethrown unchanged.
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
