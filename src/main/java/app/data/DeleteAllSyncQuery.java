package app.data;

import v1.m_2;
import v1.y_2;

public final class DeleteAllSyncQuery extends y_2 {
    public DeleteAllSyncQuery(m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause: every warfarin_sync row is removed.
        return "DELETE FROM warfarin_sync";
    }
}
