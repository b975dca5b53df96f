package migrations;

import sync.SyncPendingRecords;

/**
 * Holds the rows Migration1To2 carries from the old tables to the new sync tables.
 */
public final class MigrationData {
    public static final SyncPendingRecords pendingRecords = new SyncPendingRecords();

    private MigrationData() {
    }
}
