package app.data;

import v1.f_2;
import v1.m_2;
import a2.e_2;
import app.entities.RecordEntry;

public final class SyncDeleteAdapter extends f_2 {
    public SyncDeleteAdapter(m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // Matches on id only; the entry's other fields are ignored.
        return "DELETE FROM `warfarin_sync` WHERE `id` = ?";
    }

    @Override
    public final void d(e_2 statement, Object o) {
        statement.D(1, ((RecordEntry) o).id);
    }
}
