package roomdb

import migrations.Migration1To2
import migrations.Migration2To3

/** The names the singleton component (app/base/AppComponent.kt) gives the database migrations. */
val FirstMigration: Migration1To2 = Migration1To2.instance
val SecondMigration: Migration2To3 = Migration2To3.instance
