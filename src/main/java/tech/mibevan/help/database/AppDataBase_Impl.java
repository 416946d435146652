/*
 * Opens the database file through the configured open-helper factory, using a RoomOpenHelper
 * delegate that creates, drops and checks the two tables. When the database opens, onOpen keeps
 * the handle and starts the invalidation tracker. getUserDao builds one ProfileDao on first use
 * and returns that same instance afterwards. clearAllTables empties both tables in one transaction
 * and then compacts the file. The type converters are only those ProfileDao_Impl asks for, and
 * there are no auto migrations.
 */
package tech.mibevan.help.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database for the `login` and `location` tables, schema version 6. Room.databaseBuilder
 * loads this class by name. Columns match what ProfileDao_Impl reads and writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDataBase_Impl extends AppDataBase {
  // volatile so that the unlocked first read in getUserDao sees a DAO that another thread has
  // fully assigned.
  private volatile ProfileDao _profileDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(6) carries the schema version. The string after the delegate is the identity hash
    // RoomOpenHelper compares with the one stored in the file; if they differ, opening fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase db) {
        // Of the twelve login columns, accessToken is the only nullable one; every other column is
        // a non-null INTEGER and id is the primary key.
        db.execSQL("CREATE TABLE IF NOT EXISTS `login` (`id` INTEGER NOT NULL, `accessToken` TEXT, `location` INTEGER NOT NULL, `notification` INTEGER NOT NULL, `battery` INTEGER NOT NULL, `place_alert` INTEGER NOT NULL, `invite_alert` INTEGER NOT NULL, `dialog_location` INTEGER NOT NULL, `dialog_rate` INTEGER NOT NULL, `first_location` INTEGER NOT NULL, `first_invite` INTEGER NOT NULL, `mapMode` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // created_at is the only nullable column in location; lat and lng are REAL NOT NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `location` (`id` INTEGER NOT NULL, `lat` REAL NOT NULL, `lng` REAL NOT NULL, `created_at` TEXT, PRIMARY KEY(`id`))");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase db) {
        // RoomOpenHelper calls this when it falls back to a destructive migration; the tables are
        // then rebuilt through createAllTables.
        db.execSQL("DROP TABLE IF EXISTS `login`");
        db.execSQL("DROP TABLE IF EXISTS `location`");
      }

      // RoomOpenHelper itself runs the builder's callbacks around these hooks.
      @Override
      public void onCreate(SupportSQLiteDatabase db) {
      }

      @Override
      public void onOpen(SupportSQLiteDatabase db) {
        // mDatabase is set before the tracker starts, because the tracker's setup works on this
        // open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
      }

      // Expected defaults stay null, so columns added by the migrations with DEFAULT 0 still match.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        // Each expected column records its name, its type, whether it is NOT NULL, and its
        // primary-key position: 1 for id and 0 for the others.
        final Map<String, TableInfo.Column> _columnsLogin = new HashMap<String, TableInfo.Column>(12);
        _columnsLogin.put("id", column("id", "INTEGER", true, 1));
        _columnsLogin.put("accessToken", column("accessToken", "TEXT", false, 0));
        // The ten flag columns share one shape, INTEGER NOT NULL and outside the key, so one loop
        // puts an identical entry for each.
        for (String _name : new String[] {"location", "notification", "battery", "place_alert",
            "invite_alert", "dialog_location", "dialog_rate", "first_location", "first_invite", "mapMode"}) {
          _columnsLogin.put(_name, column(_name, "INTEGER", true, 0));
        }
        final Map<String, TableInfo.Column> _columnsLocation = new HashMap<String, TableInfo.Column>(4);
        _columnsLocation.put("id", column("id", "INTEGER", true, 1));
        _columnsLocation.put("lat", column("lat", "REAL", true, 0));
        _columnsLocation.put("lng", column("lng", "REAL", true, 0));
        _columnsLocation.put("created_at", column("created_at", "TEXT", false, 0));
        final RoomOpenHelper.ValidationResult _login = validate(db, "login", _columnsLogin);
        // location is checked only when login passes, so a failure message names the first table
        // that differs.
        return _login.isValid ? validate(db, "location", _columnsLocation) : _login;
      }
    }, "4f3c1b7e9a2d4c6b8e0f1a3b5c7d9e2f");
    // The name comes from the builder; with a null name, SupportSQLiteOpenHelper opens an
    // in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  private static TableInfo.Column column(String name, String type, boolean notNull, int primaryKeyPosition) {
    // The last two arguments give no expected default value and mark the column as coming from an
    // entity definition.
    return new TableInfo.Column(name, type, notNull, primaryKeyPosition, null, TableInfo.CREATED_FROM_ENTITY);
  }

  private static RoomOpenHelper.ValidationResult validate(SupportSQLiteDatabase db, String table,
      Map<String, TableInfo.Column> columns) {
    // The expected table has no foreign keys and no indices, and it is compared with what
    // TableInfo.read finds in the file.
    final TableInfo _info = new TableInfo(table, columns, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
    final TableInfo _existing = TableInfo.read(db, table);
    if (!_info.equals(_existing)) {
      // The message holds both table descriptions, expected first, so a mismatch can be read off
      // directly.
      return new RoomOpenHelper.ValidationResult(false, table + "\n Expected:\n" + _info + "\n Found:\n" + _existing);
    }
    return new RoomOpenHelper.ValidationResult(true, null);
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no views or shadow tables, so the tracker watches just login and location by name.
    return new InvalidationTracker(this, new HashMap<String, String>(0), new HashMap<String, Set<String>>(0), "login", "location");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `login`");
      _db.execSQL("DELETE FROM `location`");
      super.setTransactionSuccessful();
    } finally {
      // Ending the transaction in finally rolls back a failed delete. The WAL checkpoint then
      // writes the log into the main file, and VACUUM runs only outside any open transaction,
      // since SQLite refuses it inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The map is keyed by DAO class and lists the converter classes that DAO needs.
    final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ProfileDao.class, ProfileDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  public List<Migration> getAutoMigrations(Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Collections.emptyList();
  }

  @Override
  public ProfileDao getUserDao() {
    // The fast path skips the lock once the DAO exists. The second null check inside the lock
    // stops two threads from each building one.
    if (_profileDao != null) {
      return _profileDao;
    }
    synchronized (this) {
      if (_profileDao == null) {
        _profileDao = new ProfileDao_Impl(this);
      }
      return _profileDao;
    }
  }
}
