/*
 * Maps a DiagnosisEntity onto one INSERT into the diagnosis table, binding its timestamp, its id
 * list as text and its optional custom name.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.DiagnosisEntity;
import java.util.List;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class DiagnosisInsertAdapter extends EntityInsertionAdapter {

    public DiagnosisInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // OR ABORT makes a constraint conflict throw and back out this statement, so the caller
        // gets an exception rather than a skipped or replaced row.
        return "INSERT OR ABORT INTO `diagnosis` (`timestamp`,`diagnosis`,`customName`) VALUES (?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final DiagnosisEntity entity = (DiagnosisEntity) object;
        statement.bindLong(1, entity.timestamp);
        final List<Long> _tmp = entity.diagnosis;
        // A null list throws here before anything is bound. Otherwise [3, 17] is bound as "3|17"
        // and an empty list as an empty string.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(_tmp, "diagnosis");
        // The diagnosis ids are stored as one "|"-separated string.
        statement.bindString(2, kotlin.collections.CollectionsKt.joinToString((Iterable) _tmp, "|", "", "", -1, "...", null));
        if (entity.customName == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.customName);
        }
    }
}
