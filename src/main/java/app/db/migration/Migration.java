package app.db.migration;

import androidx.annotation.NonNull;
import androidx.sqlite.db.SupportSQLiteDatabase;

public abstract class Migration {
    public final int startVersion;
    public final int endVersion;

    public Migration(int startVersion, int endVersion) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
    }

    /**
     * Should run the necessary migrations.
     * <p>
     * This comes with a database that is passed in order to run the migrations.
     *
     * @param database the database instance
     */
    public abstract void migrate(@NonNull SupportSQLiteDatabase database);
}
