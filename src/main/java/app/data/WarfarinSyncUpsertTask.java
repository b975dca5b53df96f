package app.data;

import java.util.concurrent.Callable;

import app.entities.RecordEntry;
import v1.m_2;
import zg.l_2;

public final class WarfarinSyncUpsertTask implements Callable<l_2> {
    public final WarfarinDao dao;
    public final RecordEntry entry;

    public WarfarinSyncUpsertTask(WarfarinDao warfarinDao, RecordEntry recordEntry) {
        this.dao = warfarinDao;
        this.entry = recordEntry;
    }

    /**
     * Deletes the warfarin_sync row with the entry's id. v() is reached only if the delete
     * succeeds; p() runs either way.
     */
    @Override // java.util.concurrent.Callable
    public final l_2 call() {
        WarfarinDao warfarinDao = this.dao;
        m_2 roomDatabase = warfarinDao.database;
        roomDatabase.l();
        try {
            warfarinDao.deleteSyncAdapter.e(this.entry);
            roomDatabase.v();
            return l_2.a;
        } finally {
            roomDatabase.p();
        }
    }
}
