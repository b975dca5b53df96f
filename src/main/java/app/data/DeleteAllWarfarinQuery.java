package app.data;

import v1.m_2;
import v1.y_2;

public final class DeleteAllWarfarinQuery extends y_2 {
    public DeleteAllWarfarinQuery(m_2 database) {
        super(database);
    }

    @Override
    public final String b() {
        // No WHERE clause: every warfarin row is removed.
        return "DELETE FROM warfarin";
    }
}
