package app.data;

import v1.RoomDatabase;
import v1.y_2;

/**
 * Takes no parameters and removes every row of user.
 */
public final class UserDeleteQuery extends y_2 {

    public UserDeleteQuery(final RoomDatabase db) {
        super(db);
    }

    @Override
    public final String b() {
        return "DELETE FROM user";
    }
}
