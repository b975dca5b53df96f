package app.data;

import v1.f_2;
import v1.m_2;
import a2.e_2;
import app.entities.RecordItem;

public final class WarfarinUpdateAdapter extends f_2 {
    public WarfarinUpdateAdapter(m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // The row is found by the record's own uuid, bound to both parameter 1 and parameter 7, so
        // uuid itself never changes. A null uuid matches no row.
        return "UPDATE OR ABORT `warfarin` SET `uuid` = ?,`timestamp` = ?,`dateSeconds` = ?,`isRegistered` = ?,`pillsCount` = ?,`schedulePillsCount` = ? WHERE `uuid` = ?";
    }

    @Override
    public final void d(e_2 statement, Object o) {
        RecordItem item = (RecordItem) o;
        if (item.uuid == null) {
            statement.a0(1);
        } else {
            statement.l(1, item.uuid);
        }
        statement.D(2, item.timestamp);
        statement.D(3, item.dateSeconds);
        statement.D(4, item.isRegistered ? 1L : 0L);
        statement.r(5, item.pillsCount);
        statement.r(6, item.schedulePillsCount);
        // Must bind the same value as parameter 1.
        if (item.uuid == null) {
            statement.a0(7);
        } else {
            statement.l(7, item.uuid);
        }
    }
}
