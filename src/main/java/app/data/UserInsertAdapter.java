/*
 * Binds a UserEntity to one INSERT into the user table. Timestamp and gender are bound as
 * integers, and each of the six text fields is bound as a string or as SQL NULL.
 */
package app.data;

import androidx.sqlite.db.SupportSQLiteStatement;
import app.entities.UserEntity;
import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

public final class UserInsertAdapter extends EntityInsertionAdapter {

    public UserInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String createQuery() {
        // The eight placeholders follow the column list, so bind indexes 1 to 8 must keep this
        // order. Adding a column means changing both the list and the bind code.
        return "INSERT OR ABORT INTO `user` (`timestamp`,`name`,`surname`,`patronymic`,`birthDate`,`gender`,`phone`,`email`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(final SupportSQLiteStatement statement, final Object object) {
        final UserEntity entity = (UserEntity) object;
        statement.bindLong(1, entity.getTimestamp());
        // A null text field is never passed to bindString; bindNull stores SQL NULL in its place.
        // The same check repeats for every nullable field below.
        if (entity.getName() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, entity.getName());
        }
        if (entity.getSurname() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, entity.getSurname());
        }
        if (entity.getPatronymic() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, entity.getPatronymic());
        }
        if (entity.getBirthDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, entity.getBirthDate());
        }
        // gender has no null branch, and neither has timestamp; both are always bound as integers.
        statement.bindLong(6, entity.getGender());
        if (entity.getPhone() == null) {
            statement.bindNull(7);
        } else {
            statement.bindString(7, entity.getPhone());
        }
        if (entity.getEmail() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, entity.getEmail());
        }
    }
}
