/*
 * Final holder for one static hook that takes a MigrationCallback and a SupportSQLiteDatabase.
 */
package app.db.migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

public final class MigrationRunner {
    // Intentionally does nothing.
    public static void runMigration(MigrationCallback db, SupportSQLiteDatabase supportSQLiteDatabase) {
    }
}
