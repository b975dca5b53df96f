package app.data;

import v1.f_2;
import v1.m_2;
import a2.e_2;
import app.entities.RecordItem;

public final class WarfarinInsertAdapter extends f_2 {
    public WarfarinInsertAdapter(m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // OR REPLACE deletes and replaces a row that clashes on a unique constraint instead of
        // failing the insert.
        return "INSERT OR REPLACE INTO `warfarin` (`uuid`,`timestamp`,`dateSeconds`,`isRegistered`,`pillsCount`,`schedulePillsCount`) VALUES (?,?,?,?,?,?)";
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
        // isRegistered is stored as 1 or 0; readers count any nonzero value as true.
        statement.D(4, item.isRegistered ? 1L : 0L);
        statement.r(5, item.pillsCount);
        statement.r(6, item.schedulePillsCount);
    }
}
