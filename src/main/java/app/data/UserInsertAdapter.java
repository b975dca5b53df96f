package app.data;

import a2.e_2;
import app.entities.UserEntity;
import v1.RoomDatabase;
import v1.f_2;

/**
 * Writes one UserEntity into user with INSERT OR ABORT. A row that breaks a table constraint makes
 * the statement fail instead of replacing or skipping.
 */
public final class UserInsertAdapter extends f_2 {

    public UserInsertAdapter(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "INSERT OR ABORT INTO `user` (`timestamp`,`name`,`surname`,`patronymic`,`birthDate`,`gender`,`phone`,`email`) VALUES (?,?,?,?,?,?,?,?)";
    }

    /**
     * Positions 1 to 8 follow the column list in b(). A nullable String goes to a0 when null and
     * to l otherwise. timestamp and gender always use D.
     */
    @Override
    public final void d(final e_2 statement, final Object object) {
        final UserEntity entity = (UserEntity) object;
        statement.D(1, entity.timestamp);
        if (entity.name == null) {
            statement.a0(2);
        } else {
            statement.l(2, entity.name);
        }
        if (entity.surname == null) {
            statement.a0(3);
        } else {
            statement.l(3, entity.surname);
        }
        if (entity.patronymic == null) {
            statement.a0(4);
        } else {
            statement.l(4, entity.patronymic);
        }
        if (entity.birthDate == null) {
            statement.a0(5);
        } else {
            statement.l(5, entity.birthDate);
        }
        statement.D(6, entity.gender);
        if (entity.phone == null) {
            statement.a0(7);
        } else {
            statement.l(7, entity.phone);
        }
        if (entity.email == null) {
            statement.a0(8);
        } else {
            statement.l(8, entity.email);
        }
    }
}
