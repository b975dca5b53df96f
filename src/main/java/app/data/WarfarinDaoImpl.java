/*
 * Runs read-only queries over the inr, symptoms and warfarin tables, and the caller's Continuation
 * receives whatever the mapping Callable returns. None of these calls asks Room for a transaction.
 * Results that feed history screens come back newest first. findEntriesBetween is the exception
 * and lists warfarin rows oldest first.
 */
package app.data;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.concurrent.Callable;

/**
 * Each method builds its query, binds arguments in placeholder order and passes a fresh
 * CancellationSignal and a row-mapping callable to CoroutinesRoom.execute.
 */
public final class WarfarinDaoImpl implements WarfarinQueries {
  public final RoomDatabase database;

  public WarfarinDaoImpl(RoomDatabase database) {
    this.database = database;
  }

  @Override
  public Object findByIdAndName(int count, String date, kotlin.coroutines.Continuation continuation) {
    // The inner query takes the newest count distinct dates no later than date, and MIN picks the
    // oldest of them as the lower bound; every row from that bound up to date is returned.
    // Example: stored dates d1<d2<d3<d4, date between d3 and d4, count 2: the distinct dates are
    // d3 and d2, the bound is d2, and rows for d2 and d3 come back. With count 0 the subquery is
    // empty, MIN is NULL, and no row matches.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT date, value, targetRange FROM inr WHERE date BETWEEN\n            (SELECT MIN(date) FROM (SELECT date FROM inr WHERE date <= ? GROUP BY date ORDER BY date DESC LIMIT ?))\n            AND ? ORDER BY date DESC, position DESC\n        ", 3);
    // Placeholder one is the inner date filter, two is the LIMIT, and three is the upper bound.
    query.bindString(1, date);
    query.bindLong(2, count);
    query.bindString(3, date);
    CancellationSignal signal = new CancellationSignal();
    DateValueListLoader callable = new DateValueListLoader(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Object findByNameAndRange(String from, String to, kotlin.coroutines.Continuation continuation) {
    // BETWEEN includes both ends; within one date, rows with the higher position come first.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT date,value,targetRange FROM inr WHERE date BETWEEN ? AND ? ORDER BY date DESC, position DESC", 2);
    query.bindString(1, from);
    query.bindString(2, to);
    CancellationSignal signal = new CancellationSignal();
    DateValueListFetcher callable = new DateValueListFetcher(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Object findByUuid(String date, kotlin.coroutines.Continuation continuation) {
    // The first SELECT gives each symptoms row up to date, paired with any inr rows on that date;
    // the second adds inr rows whose date has no symptoms row. Together they act as a full outer
    // join, and a date with symptoms and two inr rows yields two lines. Symptom-only rows have a
    // NULL position, which SQLite sorts after real positions in descending order.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT IFNULL(s.date, i.date) AS date, symptomsList, value, targetRange, position FROM symptoms s LEFT JOIN inr i ON i.date = s.date WHERE s.date <= ?\n            UNION ALL\n            SELECT IFNULL(i.date, s.date) AS date, symptomsList, value, targetRange, position FROM inr i LEFT JOIN symptoms s ON i.date = s.date WHERE s.date iS NULL AND i.date <= ?\n            ORDER BY date DESC, position DESC", 2);
    query.bindString(1, date);
    query.bindString(2, date);
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new SymptomEntryListLoader(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Object findByName(String date, kotlin.coroutines.Continuation continuation) {
    // Matches one exact date; SymptomsByDateQuery keeps only the first row.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT date,symptomsList FROM symptoms WHERE date = ?", 1);
    query.bindString(1, date);
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new SymptomsByDateQuery(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Object findSyncBetween(long from, long to, kotlin.coroutines.Continuation continuation) {
    // Yields at most one warfarin row: the one with the greatest dateSeconds in the inclusive
    // range from to to.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT uuid,isRegistered,pillsCount,schedulePillsCount FROM warfarin WHERE dateSeconds \n            BETWEEN ? AND ? \n            ORDER BY dateSeconds DESC LIMIT 1\n        ", 2);
    query.bindLong(1, from);
    query.bindLong(2, to);
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new RegisterSummaryLoader(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Object findByUuidAndTimestamp(String from, String to, kotlin.coroutines.Continuation continuation) {
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT date,symptomsList FROM symptoms WHERE date BETWEEN ? AND ? ORDER BY date DESC", 2);
    query.bindString(1, from);
    query.bindString(2, to);
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new SymptomsRangeQuery(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }

  @Override
  public Object findEntriesBetween(long from, long to, kotlin.coroutines.Continuation continuation) {
    // Unlike findSyncBetween, this returns every row in the inclusive range, oldest first.
    RoomSQLiteQuery query = RoomSQLiteQuery.acquire("\n            SELECT * FROM warfarin \n            WHERE dateSeconds BETWEEN ? AND ? \n            ORDER BY dateSeconds\n            ", 2);
    query.bindLong(1, from);
    query.bindLong(2, to);
    CancellationSignal signal = new CancellationSignal();
    Callable callable = new WarfarinListLoader(this, query);
    return androidx.room.CoroutinesRoom.execute(this.database, false, signal, callable, continuation);
  }
}
