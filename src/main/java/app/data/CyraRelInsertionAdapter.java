/*
 * Binds a CyraRelEntity to an INSERT for vitamin_k, writing id, name and a stored form of the
 * effect field. Values bound here must match the mapping read back by CyraRelListFetcher.
 */
package app.data;

import app.entities.CyraRelEntity;

public final class CyraRelInsertionAdapter extends androidx.room.EntityInsertionAdapter {

    public CyraRelInsertionAdapter(androidx.room.RoomDatabase database) {
        super (database);
    }

    @Override

    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. OR ABORT makes a constraint violation throw from
        // the insert.
        return (String) "INSERT OR ABORT INTO `vitamin_k` (`id`,`name`,`effect`) VALUES (nullif(?, 0),?,?)";
    }

    @Override

    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        int _tmp_2;
        CyraRelEntity object = (CyraRelEntity) entity;
        // Index 1 is the first placeholder, which is wrapped in nullif.
        statement.bindLong(1, (long) object.id);
        String str = object.name;
        // A null name is bound as SQL NULL instead of passing null to bindString.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        int _tmp;
        _tmp = object.effect;
        // An effect of 0 counts as missing and throws NullPointerException naming the field before
        // anything is stored.
        if (_tmp == 0) {
            throw new NullPointerException("effect");
        }
        // the stored value runs opposite to the effect's ordinal
        _tmp = _tmp - 1;
        // Worked mapping: 0 stores 2, 1 stores 1 and 2 stores 0. Any other value throws NoWhenBranchMatchedException.
        // CyraRelListFetcher must be changed along with this mapping.
        if (_tmp != 0) {
            if (_tmp != 1) {
                if (_tmp != 2) {
                    throw new kotlin.NoWhenBranchMatchedException();
                }
                _tmp_2 = 0;
            } else {
                _tmp_2 = 1;
            }
        } else {
            _tmp_2 = 2;
        }
        // Example: effect 3 becomes _tmp 2 and binds 0 into the effect column.
        statement.bindLong(3, _tmp_2);
    }
}
