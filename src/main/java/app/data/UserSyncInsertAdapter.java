package app.data;

import a2.e_2;
import app.entities.UserSyncEntity;
import v1.RoomDatabase;
import v1.f_2;

/**
 * Writes one UserSyncEntity into user_sync. nullif(?, 0) turns an id of 0 into NULL. Any other id,
 * such as 5, is inserted as given.
 */
public final class UserSyncInsertAdapter extends f_2 {

    public UserSyncInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `user_sync` (`id`,`timestamp`,`name`,`surname`,`patronymic`,`birthDate`,`gender`,`phone`,`email`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
    }

    /**
     * id takes position 1, so every user field sits one position later than in UserInsertAdapter.
     * For example, name is 3 here and 2 there.
     */
    @Override
    public final void d(final e_2 statement, final Object object) {
        final UserSyncEntity entity = (UserSyncEntity) object;
        statement.D(1, entity.id);
        statement.D(2, entity.timestamp);
        if (entity.name == null) {
            statement.a0(3);
        } else {
            statement.l(3, entity.name);
        }
        if (entity.surname == null) {
            statement.a0(4);
        } else {
            statement.l(4, entity.surname);
        }
        if (entity.patronymic == null) {
            statement.a0(5);
        } else {
            statement.l(5, entity.patronymic);
        }
        if (entity.birthDate == null) {
            statement.a0(6);
        } else {
            statement.l(6, entity.birthDate);
        }
        statement.D(7, entity.gender);
        if (entity.phone == null) {
            statement.a0(8);
        } else {
            statement.l(8, entity.phone);
        }
        if (entity.email == null) {
            statement.a0(9);
        } else {
            statement.l(9, entity.email);
        }
    }
}
