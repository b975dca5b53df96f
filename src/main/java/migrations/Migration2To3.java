package migrations;

public final class Migration2To3 extends w1.a_2 {
    public static final Migration2To3 instance = new Migration2To3();

    public Migration2To3() {
        super(2, 3);
    }

    @Override
    public final void a(b2.a_2 database) {
        // SQLite accepts a NOT NULL added column only with a non-null default; existing rows read
        // 0.0.
        database.k("ALTER TABLE `warfarin` ADD `schedulePillsCount` REAL NOT NULL DEFAULT 0.0");
        database.k("ALTER TABLE `warfarin_sync` ADD `schedulePillsCount` REAL NOT NULL DEFAULT 0.0");
    }
}
