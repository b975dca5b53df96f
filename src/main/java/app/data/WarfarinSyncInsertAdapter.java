package app.data;

import v1.f_2;
import v1.m_2;
import a2.e_2;
import app.entities.RecordEntry;

public final class WarfarinSyncInsertAdapter extends f_2 {
    public WarfarinSyncInsertAdapter(m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // nullif turns an id of 0 into NULL, so such an entry is inserted with a NULL id; a
        // nonzero id replaces any row it clashes with.
        return "INSERT OR REPLACE INTO `warfarin_sync` (`id`,`timestamp`,`uuid`,`dateSeconds`,`isRegistered`,`pillsCount`,`schedulePillsCount`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
    }

    @Override
    public final void d(e_2 statement, Object o) {
        RecordEntry entry = (RecordEntry) o;
        statement.D(1, entry.id);
        statement.D(2, entry.timestamp);
        if (entry.uuid == null) {
            statement.a0(3);
        } else {
            statement.l(3, entry.uuid);
        }
        statement.D(4, entry.dateSeconds);
        statement.D(5, entry.isRegistered ? 1L : 0L);
        statement.r(6, entry.pillsCount);
        statement.r(7, entry.schedulePillsCount);
    }
}
