/*
 * Room data access for six tables: user, target_range and diagnosis, plus a _sync twin of each,
 * all built on one shared RoomDatabase. Most write methods wrap one insert, one delete or one
 * whole-table wipe in CoroutinesRoom.execute with the transaction flag set, and also open their
 * own transaction. Each such change therefore commits whole, or rolls back if it throws. One-shot
 * reads build a fresh RoomSQLiteQuery, read at most the first row on Room's executor with a
 * cancellation signal, and release the query in finally. The observe methods return Flows driven
 * by query callables over a watched table, and the save methods hand their sync-table SELECTs to
 * separate fetcher callables.
 */
package app.data;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.bluetooth2.ConnectionUtils;
import app.entities.DiagnosisEntity;
import app.entities.DiagnosisSyncEntity;
import app.entities.TargetRangeEntity;
import app.entities.TargetRangeSyncEntity;
import app.entities.UserEntity;
import app.entities.UserSyncEntity;
import kotlin.coroutines.Continuation;
import java.util.List;
import java.util.concurrent.Callable;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import kotlin.Unit;

public final class RecordDao extends SyncRepository {

    /**
     * The database every adapter and statement below was built with. TargetRangeSyncDeleteCallable
     * also reads this field to open its transaction.
     */
    public final RoomDatabase database;

    /**
     * Insert adapters, one per table; which one a method calls decides the table a row lands in.
     */
    public final UserInsertAdapter userInsertAdapter;

    public final UserSyncInsertAdapter userSyncInsertAdapter;

    public final TargetRangeInsertAdapter targetRangeInsertAdapter;

    public final TargetRangeSyncInsertAdapter targetRangeSyncInsertAdapter;

    public final DiagnosisInsertAdapter diagnosisInsertAdapter;

    public final DiagnosisSyncInsertAdapter diagnosisSyncInsertAdapter;

    /**
     * Deletes one target_range_sync row chosen by id; insertOrder reaches it through
     * TargetRangeSyncDeleteCallable.
     */
    public final TargetRangeSyncDeleteAdapter targetRangeSyncDeleteAdapter;

    /**
     * Whole-table DELETE statements, each acquired, executed and released inside one of the
     * methods below.
     */
    public final UserDeleteQuery userDeleteQuery;

    public final UserSyncDeleteQuery userSyncDeleteQuery;

    public final TargetRangeDeleteQuery targetRangeDeleteQuery;

    public final TargetRangeSyncDeleteQuery targetRangeSyncDeleteQuery;

    public final DiagnosisDeleteQuery diagnosisDeleteQuery;

    public final DiagnosisSyncDeleteQuery diagnosisSyncDeleteQuery;

    /**
     * Every adapter and statement is bound to the same __db, so all writes made through this
     * object share one database and its transactions.
     */
    public RecordDao(final RoomDatabase __db) {
        this.database = __db;
        this.userInsertAdapter = new UserInsertAdapter(__db);
        this.userSyncInsertAdapter = new UserSyncInsertAdapter(__db);
        this.targetRangeInsertAdapter = new TargetRangeInsertAdapter(__db);
        this.targetRangeSyncInsertAdapter = new TargetRangeSyncInsertAdapter(__db);
        this.diagnosisInsertAdapter = new DiagnosisInsertAdapter(__db);
        this.diagnosisSyncInsertAdapter = new DiagnosisSyncInsertAdapter(__db);
        this.targetRangeSyncDeleteAdapter = new TargetRangeSyncDeleteAdapter(__db);
        this.userDeleteQuery = new UserDeleteQuery(__db);
        this.userSyncDeleteQuery = new UserSyncDeleteQuery(__db);
        this.targetRangeDeleteQuery = new TargetRangeDeleteQuery(__db);
        this.targetRangeSyncDeleteQuery = new TargetRangeSyncDeleteQuery(__db);
        this.diagnosisDeleteQuery = new DiagnosisDeleteQuery(__db);
        this.diagnosisSyncDeleteQuery = new DiagnosisSyncDeleteQuery(__db);
    }

    /**
     * Deletes every row of the diagnosis table inside a write transaction and completes with Unit.
     */
    @Override
    public Object prepareData(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction opens and released in
                // finally after endTransaction. Releasing it even when the delete throws lets the
                // next acquire reuse the compiled statement.
                final SupportSQLiteStatement stmt = diagnosisDeleteQuery.acquire();
                database.beginTransaction();
                try {
                    // The deleted-row count is discarded; an empty table just deletes 0 rows and
                    // still commits.
                    stmt.executeUpdateDelete();
                    // Marked successful only after the delete returned; if it threw,
                    // endTransaction rolls the transaction back.
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    diagnosisDeleteQuery.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties diagnosis_sync, using the same acquire, transaction and release order as
     * prepareData.
     */
    @Override
    public Object cleanupData(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement stmt = diagnosisSyncDeleteQuery.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    diagnosisSyncDeleteQuery.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Empties target_range, with the same statement and transaction handling as prepareData.
     */
    @Override
    public Object validateData(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement stmt = targetRangeDeleteQuery.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    targetRangeDeleteQuery.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Runs ClearStatementCallable with this dao under a Room write transaction. The statement work
     * itself lives in that callable.
     */
    @Override
    public Object processStep(kotlin.coroutines.Continuation step) {
        return CoroutinesRoom.execute(database, true, new ClearStatementCallable(this), step);
    }

    /**
     * Deletes every row of the user table and returns Unit; nothing is read.
     */
    @Override
    public Object fetchAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement stmt = userDeleteQuery.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    userDeleteQuery.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Deletes every row of user_sync and returns Unit; no row is written.
     */
    @Override
    public Object storeAll(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                final SupportSQLiteStatement stmt = userSyncDeleteQuery.acquire();
                database.beginTransaction();
                try {
                    stmt.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                    userSyncDeleteQuery.release(stmt);
                }
            }
        }, $completion);
    }

    /**
     * Removes the target_range_sync row whose id equals entity.id, through
     * TargetRangeSyncDeleteCallable; nothing is inserted. An id that matches no row deletes
     * nothing.
     */
    @Override
    public Object insertOrder(final TargetRangeSyncEntity entity,
            kotlin.coroutines.Continuation $completion) {
        return CoroutinesRoom.execute(database, true, new TargetRangeSyncDeleteCallable(this, entity),
                $completion);
    }

    /**
     * Returns a Flow over all diagnosis rows; DiagnosisQueryCallable builds each emitted value
     * from the cursor whenever the diagnosis table changes.
     */
    @Override
    public Flow observeItems() {
        final String _sql = "SELECT `diagnosis`.`timestamp` AS `timestamp`, `diagnosis`.`diagnosis` AS `diagnosis`, `diagnosis`.`customName` AS `customName` FROM diagnosis";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"diagnosis"}, new DiagnosisQueryCallable(this, _statement));
    }

    /**
     * Returns a Flow over all target_range rows, built by RangeQueryCallable and tied to changes
     * in target_range.
     */
    @Override
    public Flow observeAll() {
        final String _sql = "SELECT `target_range`.`timestamp` AS `timestamp`, `target_range`.`range` AS `range`, `target_range`.`date` AS `date` FROM target_range";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"target_range"}, new RangeQueryCallable(this, _statement));
    }

    /**
     * Returns a Flow over all user rows, built by ProfileQueryCallable and tied to changes in the
     * user table.
     */
    @Override
    public Flow observeSummary() {
        final String _sql = "SELECT `user`.`timestamp` AS `timestamp`, `user`.`name` AS `name`, `user`.`surname` AS `surname`, `user`.`patronymic` AS `patronymic`, `user`.`birthDate` AS `birthDate`, `user`.`gender` AS `gender`, `user`.`phone` AS `phone`, `user`.`email` AS `email` FROM user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return CoroutinesRoom.createFlow(database, false, new String[] {"user"}, new ProfileQueryCallable(this, _statement));
    }

    /**
     * Reads the diagnosis table and builds a DiagnosisEntity from its first row, or completes with
     * null when the table is empty. With no ORDER BY or LIMIT, which row comes first is left to
     * SQLite.
     */
    @Override
    public Object loadCurrent(final Continuation<? super DiagnosisEntity> $completion) {
        final String _sql = "SELECT `diagnosis`.`timestamp` AS `timestamp`, `diagnosis`.`diagnosis` AS `diagnosis`, `diagnosis`.`customName` AS `customName` FROM diagnosis";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The signal lets Room cancel the running query when the calling coroutine is cancelled.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<DiagnosisEntity>() {
            @Override
            public DiagnosisEntity call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
                try {
                    // Column indexes are resolved by alias once, before reading; a missing column
                    // throws instead of reading the wrong index.
                    final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfDiagnosis = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "diagnosis");
                    final int _cursorIndexOfCustomName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "customName");
                    final DiagnosisEntity _result;
                    // Only the first row is read, even if the table holds more.
                    if (_cursor.moveToFirst()) {
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final List<Long> _tmpDiagnosis;
                        // The "|"-joined text written by DiagnosisInsertAdapter is passed to
                        // ConnectionUtils.parseLongList to rebuild the id list.
                        _tmpDiagnosis = ConnectionUtils.parseLongList(_cursor.getString(_cursorIndexOfDiagnosis));
                        final String _tmpCustomName;
                        _tmpCustomName = _cursor.getString(_cursorIndexOfCustomName);
                        _result = new DiagnosisEntity(_tmpTimestamp, _tmpDiagnosis, _tmpCustomName);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Cursor and query are released even when reading throws. The released
                    // RoomSQLiteQuery goes back to Room's pool, so it must not be touched
                    // afterwards.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Reads target_range the same way loadCurrent reads diagnosis: the first row as a
     * TargetRangeEntity, or null when the table is empty. Nothing orders the rows, so the row
     * returned is not chosen by timestamp.
     */
    @Override
    public Object loadLatest(final Continuation<? super TargetRangeEntity> $completion) {
        final String _sql = "SELECT `target_range`.`timestamp` AS `timestamp`, `target_range`.`range` AS `range`, `target_range`.`date` AS `date` FROM target_range";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<TargetRangeEntity>() {
            @Override
            public TargetRangeEntity call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfRange = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "range");
                    final int _cursorIndexOfDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final TargetRangeEntity _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final long _tmpRange;
                        _tmpRange = _cursor.getLong(_cursorIndexOfRange);
                        final String _tmpDate;
                        _tmpDate = _cursor.getString(_cursorIndexOfDate);
                        // The constructor takes date first, then timestamp and range, which
                        // differs from the column order in the SELECT.
                        _result = new TargetRangeEntity(_tmpDate, _tmpTimestamp, _tmpRange);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one DiagnosisEntity into diagnosis in its own transaction. A constraint conflict
     * makes the OR ABORT insert throw, so the transaction is never marked successful and rolls
     * back.
     */
    @Override
    public Object updateAccount(final DiagnosisEntity entity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    diagnosisInsertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one DiagnosisSyncEntity into diagnosis_sync; the adapter's nullif turns an id of 0
     * into NULL.
     */
    @Override
    public Object updateBudget(final DiagnosisSyncEntity entity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    diagnosisSyncInsertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one TargetRangeEntity into target_range, with the same transaction handling as
     * updateAccount.
     */
    @Override
    public Object updateNote(final TargetRangeEntity entity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    targetRangeInsertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one TargetRangeSyncEntity into target_range_sync; insertOrder is the method that
     * removes such a row again by id.
     */
    @Override
    public Object updateOrder(final TargetRangeSyncEntity entity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    targetRangeSyncInsertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one UserEntity into the user table; null text fields are stored as SQL NULL.
     */
    @Override
    public Object updatePage(final UserEntity entity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    userInsertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Inserts one UserSyncEntity into user_sync; an id of 0 is inserted as NULL.
     */
    @Override
    public Object updateQuota(final UserSyncEntity entity,
            final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    userSyncInsertAdapter.insert(entity);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, $completion);
    }

    /**
     * Reads the user table and maps its first row to a UserEntity, or returns null when the table
     * is empty; any later rows are ignored.
     */
    @Override
    public Object queryPending(final Continuation<? super UserEntity> $completion) {
        final String _sql = "SELECT `user`.`timestamp` AS `timestamp`, `user`.`name` AS `name`, `user`.`surname` AS `surname`, `user`.`patronymic` AS `patronymic`, `user`.`birthDate` AS `birthDate`, `user`.`gender` AS `gender`, `user`.`phone` AS `phone`, `user`.`email` AS `email` FROM user";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                final Cursor _cursor = androidx.room.util.DBUtil.query(database, _statement, false);
                try {
                    final int _cursorIndexOfTimestamp = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
                    final int _cursorIndexOfName = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "name");
                    final int _cursorIndexOfSurname = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "surname");
                    final int _cursorIndexOfPatronymic = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "patronymic");
                    final int _cursorIndexOfBirthDate = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "birthDate");
                    final int _cursorIndexOfGender = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
                    final int _cursorIndexOfPhone = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
                    final int _cursorIndexOfEmail = androidx.room.util.CursorUtil.getColumnIndexOrThrow(_cursor, "email");
                    final UserEntity _result;
                    if (_cursor.moveToFirst()) {
                        final long _tmpTimestamp;
                        _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final String _tmpSurname;
                        _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                        final String _tmpPatronymic;
                        _tmpPatronymic = _cursor.getString(_cursorIndexOfPatronymic);
                        final String _tmpBirthDate;
                        _tmpBirthDate = _cursor.getString(_cursorIndexOfBirthDate);
                        final int _tmpGender;
                        // gender is the one column read with getInt; timestamp is read as long.
                        _tmpGender = _cursor.getInt(_cursorIndexOfGender);
                        final String _tmpPhone;
                        _tmpPhone = _cursor.getString(_cursorIndexOfPhone);
                        final String _tmpEmail;
                        _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                        _result = new UserEntity(_tmpTimestamp, _tmpName, _tmpSurname, _tmpPatronymic, _tmpBirthDate, _tmpGender, _tmpPhone, _tmpEmail);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    /**
     * Runs a read-only SELECT of every diagnosis_sync row, including its id, and lets
     * DiagnosisFetcher build the result. Nothing is written here.
     */
    @Override
    public Object saveItemRequest(kotlin.coroutines.Continuation $completion) {
        final String _sql = "SELECT `diagnosis_sync`.`id` AS `id`, `diagnosis_sync`.`timestamp` AS `timestamp`, `diagnosis_sync`.`diagnosis` AS `diagnosis`, `diagnosis_sync`.`customName` AS `customName` FROM diagnosis_sync";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new DiagnosisFetcher(this, _statement), $completion);
    }

    /**
     * Runs a read-only SELECT of every target_range_sync row, including its id, and lets
     * RangeListFetcher build the result.
     */
    @Override
    public Object saveSession(kotlin.coroutines.Continuation $completion) {
        final String _sql = "SELECT `target_range_sync`.`id` AS `id`, `target_range_sync`.`timestamp` AS `timestamp`, `target_range_sync`.`range` AS `range`, `target_range_sync`.`date` AS `date` FROM target_range_sync";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new RangeListFetcher(this, _statement), $completion);
    }

    /**
     * Runs a read-only SELECT of every user_sync row, including its id, and lets PatientFetcher
     * build the result.
     */
    @Override
    public Object saveTrack(kotlin.coroutines.Continuation $completion) {
        final String _sql = "SELECT `user_sync`.`id` AS `id`, `user_sync`.`timestamp` AS `timestamp`, `user_sync`.`name` AS `name`, `user_sync`.`surname` AS `surname`, `user_sync`.`patronymic` AS `patronymic`, `user_sync`.`birthDate` AS `birthDate`, `user_sync`.`gender` AS `gender`, `user_sync`.`phone` AS `phone`, `user_sync`.`email` AS `email` FROM user_sync";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return CoroutinesRoom.execute(database, false, _cancellationSignal, new PatientFetcher(this, _statement), $completion);
    }
}
