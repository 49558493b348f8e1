package database;

/**
 * The database's data access interface; AppDatabase_Impl registers it with no type converters.
 */
public interface AppDao {
}
