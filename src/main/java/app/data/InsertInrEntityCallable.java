/*
 * Inserts one sync-add entity through the DAO's syncAddInserter inside a Room transaction on that
 * DAO's database, and returns Unit as the Callable's result.
 */
package app.data;

import app.entities.InrMeasureSyncAddEntity;

import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

public final class InsertInrEntityCallable implements Callable {
    public final RegisterDaoImpl dao;
    public final InrMeasureSyncAddEntity entity;

    public InsertInrEntityCallable(RegisterDaoImpl registerDaoImpl, InrMeasureSyncAddEntity inrMeasureSyncAddEntity) {
        this.dao = registerDaoImpl;
        this.entity = inrMeasureSyncAddEntity;
    }

    @Override
    public final Object call() {
        RegisterDaoImpl registerDaoImpl = this.dao;
        RoomDatabase roomDatabase = registerDaoImpl.database;
        roomDatabase.beginTransaction();
        try {
            registerDaoImpl.syncAddInserter.insert(this.entity);
            // The success flag must be set before endTransaction, because endTransaction commits
            // only a flagged transaction; without the flag the insert is rolled back.
            roomDatabase.setTransactionSuccessful();
            Unit unit = Unit.INSTANCE;
            roomDatabase.endTransaction();
            return unit;
        } catch (Throwable th) {
            // When the insert throws, the transaction is ended without the flag, so Room rolls it
            // back, and the same throwable then reaches the caller.
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
