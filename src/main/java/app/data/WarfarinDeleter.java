/*
 * Deletes the warfarin rows whose uuid is in the given list. The IN clause is built at call time
 * with one placeholder per uuid, and the delete runs inside a transaction on the DAO's database.
 */
package app.data;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.StringUtil;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class WarfarinDeleter implements Callable {
    public final WarfarinDao dao;
    public final List uuids;

    public WarfarinDeleter(WarfarinDao warfarinDao, ArrayList arrayList) {
        this.dao = warfarinDao;
        this.uuids = arrayList;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        StringBuilder b = new StringBuilder("DELETE FROM warfarin WHERE uuid IN (");
        // With three uuids this appends ?,?,? so the SQL reads DELETE FROM warfarin WHERE uuid IN
        // (?,?,?).
        StringUtil.appendPlaceholders(b, this.uuids.size());
        b.append(")");
        String sb = b.toString();
        WarfarinDao warfarinDao = this.dao;
        SupportSQLiteStatement compileStatement = warfarinDao.database.compileStatement(sb);
        // SQLite parameters are 1-based, so binding starts at 1 and follows list order.
        int i = 1;
        for (String str : (List<String>) this.uuids) {
            if (str == null) {
                // A null uuid binds NULL, which under SQL comparison rules never equals any row's
                // uuid.
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        RoomDatabase roomDatabase = warfarinDao.database;
        roomDatabase.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            roomDatabase.setTransactionSuccessful();
            // endTransaction runs on both paths; without setTransactionSuccessful first, the
            // delete would roll back.
            roomDatabase.endTransaction();
            return Unit.INSTANCE;
        } catch (Throwable th) {
            roomDatabase.endTransaction();
            throw th;
        }
    }
}
