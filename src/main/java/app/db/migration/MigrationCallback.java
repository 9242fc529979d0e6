/*
 * Callback type with one method that receives a SupportSQLiteDatabase; its visibility is limited
 * to the library group.
 */
package app.db.migration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.sqlite.db.SupportSQLiteDatabase;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface MigrationCallback {
    void migrate(@NonNull SupportSQLiteDatabase database);
}
