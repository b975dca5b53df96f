/*
 * Binds a UserSyncEntity to one INSERT into user_sync. Id, timestamp and gender are bound as
 * integers, and six text fields as strings or SQL NULL.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.UserSyncEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class UserSyncInsertAdapter extends EntityInsertionAdapter {

    public UserSyncInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // nullif makes an id of 0 go in as NULL, so id 0 yields NULL and id 12 yields 12. Because
        // id comes first, every later placeholder sits one index higher than in UserInsertAdapter.
        return "INSERT OR ABORT INTO `user_sync` (`id`,`timestamp`,`name`,`surname`,`patronymic`,`birthDate`,`gender`,`phone`,`email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final UserSyncEntity entity = (UserSyncEntity) object;
        statement.bindLong(1, entity.id);
        statement.bindLong(2, entity.timestamp);
        // Null text fields go through bindNull rather than bindString; the same check repeats for
        // each nullable field below.
        if (entity.name == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.name);
        }
        if (entity.surname == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.surname);
        }
        if (entity.patronymic == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.patronymic);
        }
        if (entity.birthDate == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, entity.birthDate);
        }
        // gender and timestamp have no null branch and are always bound as integers.
        statement.bindLong(7, entity.gender);
        if (entity.phone == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.phone);
        }
        if (entity.email == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, entity.email);
        }
    }
}
