/*
 * Maps a DiagnosisSyncEntity onto one INSERT into diagnosis_sync, binding its id, timestamp,
 * "|"-joined id list and optional custom name.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.DiagnosisSyncEntity;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class DiagnosisSyncInsertAdapter extends EntityInsertionAdapter {

    public DiagnosisSyncInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif turns a bound id of 0 into NULL, so id 0 goes in as NULL while id 7 stays 7. A
        // constraint conflict aborts the statement with an exception.
        return "INSERT OR ABORT INTO `diagnosis_sync` (`id`,`timestamp`,`diagnosis`,`customName`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final DiagnosisSyncEntity entity = (DiagnosisSyncEntity) object;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        final List<Long> _tmp = entity.diagnosis;
        // A null list throws here before binding; the list [3, 17] would be stored as "3|17".
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmp, "diagnosis");
        // The diagnosis ids are stored as one "|"-separated string.
        statement.bindString(3, kotlin.collections.CollectionsKt.joinToString((Iterable) _tmp, "|", "", "", -1, "...", null));
        if (entity.customName == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.customName);
        }
    }
}
