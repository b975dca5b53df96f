/*
 * Moves the schema from version 2 to 3 by adding schedulePillsCount to warfarin and warfarin_sync;
 * DEFAULT 0.0 fills existing rows, as SQLite requires when adding NOT NULL columns.
 */
package migrations;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class Migration2To3 extends Migration {
    public static final Migration2To3 instance = new Migration2To3();

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE `warfarin` ADD `schedulePillsCount` REAL NOT NULL DEFAULT 0.0");
        database.execSQL("ALTER TABLE `warfarin_sync` ADD `schedulePillsCount` REAL NOT NULL DEFAULT 0.0");
    }
}
