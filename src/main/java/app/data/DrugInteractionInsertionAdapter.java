/*
 * Binds a DrugInteractionEntity to an INSERT on drug_interactions, writing id and name unchanged
 * and converting strength and direction to stored integer codes. Code that reads these columns
 * must apply the inverse of both tables.
 */
package app.data;

import app.entities.DrugInteractionEntity;

public final class DrugInteractionInsertionAdapter extends androidx.room.EntityInsertionAdapter {
    public DrugInteractionInsertionAdapter(androidx.room.RoomDatabase database) {
        super (database);
    }

    @Override

    public final String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL. OR ABORT turns a constraint violation into an
        // exception from insert.
        return (String) "INSERT OR ABORT INTO `drug_interactions` (`id`,`name`,`strength`,`direction`) VALUES (nullif(?, 0),?,?,?)";
    }

    @Override

    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object entity) {
        int _tmp_3;
        int _tmp_2;
        int _tmp_1;
        DrugInteractionEntity object = (DrugInteractionEntity) entity;
        statement.bindLong(1, (long) object.id);
        String str = object.name;
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (str == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, str);
        }
        _tmp_1 = object.strength;
        // A strength of 0 counts as missing and throws before any column is bound.
        if (_tmp_1 == 0) {
            throw new NullPointerException("strength");
        }
        // strength and direction are stored as values derived from their ordinals
        _tmp_1 = _tmp_1 - 1;
        // Strength mapping: 0 stores 2, 1 stores 1, 2 stores 0 and 3 stores -1. Any other value
        // throws NoWhenBranchMatchedException.
        if (_tmp_1 != 0) {
            if (_tmp_1 != 1) {
                if (_tmp_1 != 2) {
                    if (_tmp_1 != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        _tmp_2 = -1;
                    }
                } else {
                    _tmp_2 = 0;
                }
            } else {
                _tmp_2 = 1;
            }
        } else {
            _tmp_2 = 2;
        }
        // Example: strength 2 becomes _tmp_1 1 and binds 1 into column 3.
        statement.bindLong(3, _tmp_2);
        int _tmp;
        _tmp = object.direction;
        // A direction of 0 counts as missing and throws, after columns 1 to 3 are already bound.
        if (_tmp == 0) {
            throw new NullPointerException("direction");
        }
        _tmp = _tmp - 1;
        // Direction mapping: 0 stores 0, 1 stores 1, 2 stores -1 and 3 stores -2. Any other value
        // throws NoWhenBranchMatchedException. Any reader must apply the reverse of these tables.
        if (_tmp != 0) {
            // _tmp_3 serves first as the constant compared against and then as the stored code, so
            // for _tmp equal to 1 the stored value is that same 1.
            _tmp_3 = 1;
            if (_tmp != _tmp_3) {
                _tmp_3 = 2;
                if (_tmp != _tmp_3) {
                    if (_tmp != 3) {
                        throw new kotlin.NoWhenBranchMatchedException();
                    } else {
                        _tmp_3 = -2;
                    }
                } else {
                    _tmp_3 = -1;
                }
            }
            // _tmp_2 is reused for direction. This is safe because strength was already bound to
            // column 3.
            _tmp_2 = _tmp_3;
        } else {
            _tmp_2 = 0;
        }
        // Example: direction 3 becomes _tmp 2 and binds -1 into column 4.
        statement.bindLong(4, _tmp_2);
    }
}
