// Stands in for Room's Migration under the name app.migration.SchemaMigration: fromVersion and toVersion are its start and end versions.
package app.migration;

public abstract class SchemaMigration extends androidx.room.migration.Migration {
    public final int fromVersion;
    public final int toVersion;

    public SchemaMigration(int fromVersion, int toVersion) {
        super(fromVersion, toVersion);
        this.fromVersion = fromVersion;
        this.toVersion = toVersion;
    }
}
