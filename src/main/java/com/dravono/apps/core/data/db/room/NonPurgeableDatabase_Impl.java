/*
 * Keeps offline scans and scanned connections in a separate SQLite file through the Room
 * persistence library, at schema version 7. createOpenHelper supplies a delegate that creates the
 * OfflineScan and ScannedConnection tables, records the identity hash and validates both table
 * layouts after migration. The two DAO getters each build their object once, under a lock on this
 * database, and reuse it. clearAllTables empties both tables, and createInvalidationTracker
 * watches the same two names. Unlike AppDatabase_Impl, it declares no foreign keys and no
 * auto-migrations.
 */
package com.dravono.apps.core.data.db.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import app.db.ScannedConnectionDaoImpl;
import app.offline.OfflineScanRoomDao;

import com.dravono.apps.core.data.db.room.model.OfflineScanDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class NonPurgeableDatabase_Impl extends NonPurgeableDatabase {
  // Stays null until getOfflineScanDao first runs. Being volatile, a thread taking the unlocked
  // path sees the built object in full.
  private volatile OfflineScanDao offlineScanDao;

  private volatile ScannedConnectionDao scannedConnectionDao;

  // Checks the field again inside the lock on this, so two racing first calls still build only one
  // OfflineScanRoomDao.
  @Override
  public OfflineScanDao getOfflineScanDao() {
    if (offlineScanDao != null) {
      return offlineScanDao;
    } else {
      synchronized(this) {
        if(offlineScanDao == null) {
          offlineScanDao = new OfflineScanRoomDao(this);
        }
        return offlineScanDao;
      }
    }
  }

  // Same lazy construction, sharing the monitor with getOfflineScanDao. It returns a
  // ScannedConnectionDaoImpl as its ScannedConnectionDao type.
  @Override
  public ScannedConnectionDao getScannedConnectionDao() {
    if (scannedConnectionDao != null) {
      return scannedConnectionDao;
    } else {
      synchronized(this) {
        if(scannedConnectionDao == null) {
          scannedConnectionDao = new ScannedConnectionDaoImpl(this);
        }
        return scannedConnectionDao;
      }
    }
  }

  // Observers are notified for both tables. The names must match the CREATE TABLE names, case
  // included. There are no FTS shadow tables or views.
  // Empties every table in one transaction; foreign keys are checked only at its end.
  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the configuration allows main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction through the base class, so either both tables end up
      // empty or neither changes.
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Deletes rows but keeps the table, so OfflineScan's AUTOINCREMENT counter survives. If the
      // last id was 12, the next inserted scan gets 13.
      _db.execSQL("DELETE FROM `OfflineScan`");
      _db.execSQL("DELETE FROM `ScannedConnection`");
      // Without this mark, endTransaction rolls back both deletes.
      super.setTransactionSuccessful();
    } finally {
      // Closes the transaction even when a DELETE throws; the exception then propagates.
      super.endTransaction();
      // Forces the WAL contents into the main file. The cursor is closed because only the side
      // effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM is not allowed inside a transaction, so it is skipped while an outer one is still
      // open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Observers registered for either name are notified once onOpen has called
    // internalInitInvalidationTracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "OfflineScan","ScannedConnection");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 7 at open. A new file runs createAllTables, and an older one goes through the
    // builder's migrations. The two trailing strings are the identity hash, which must match
    // room_master_table, and a legacy hash; if neither matches, the open fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Because of AUTOINCREMENT, an insert that leaves id unset gets a new value, and ids freed
        // by deletes are not reused. isValid and isSynchronized are INTEGER columns that must
        // never be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `OfflineScan` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `content` TEXT NOT NULL, `timestamp` TEXT NOT NULL, `eventId` TEXT, `eventName` TEXT, `note` TEXT, `tags` TEXT, `isValid` INTEGER NOT NULL, `isSynchronized` INTEGER NOT NULL, `userId` TEXT, `errorCode` TEXT, `rating` REAL)");
        // userId is the sole key, so a second row with the same userId collides with the first.
        // The outcome depends on the DAO's insert strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ScannedConnection` (`userId` TEXT NOT NULL, `eventId` TEXT, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `isUser` INTEGER NOT NULL, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash under the fixed id. INSERT OR REPLACE keeps the table at a
        // single row.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5d53f0c17bc5980d78363fc56747e5a2')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `OfflineScan`");
        _db.execSQL("DROP TABLE IF EXISTS `ScannedConnection`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Once both tables are dropped, each registered callback hears of the destructive
            // migration in list order.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        // Sets up change tracking before user callbacks run.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Clears FTS sync triggers before migrating. Neither table here is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Checks OfflineScan first, then ScannedConnection. The first mismatch returns false with
        // the expected and found layouts, and the second table is left unchecked.
        final HashMap<String, TableInfo.Column> _columnsOfflineScan = new HashMap<String, TableInfo.Column>(12);
        // The arguments are name, type, NOT NULL, primary key position (0 outside the key) and
        // default value. They must agree with the CREATE statement above.
        _columnsOfflineScan.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsOfflineScan.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, 1));
        _columnsOfflineScan.put("timestamp", new TableInfo.Column("timestamp", "TEXT", true, 0, null, 1));
        _columnsOfflineScan.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("eventName", new TableInfo.Column("eventName", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("isValid", new TableInfo.Column("isValid", "INTEGER", true, 0, null, 1));
        _columnsOfflineScan.put("isSynchronized", new TableInfo.Column("isSynchronized", "INTEGER", true, 0, null, 1));
        _columnsOfflineScan.put("userId", new TableInfo.Column("userId", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("errorCode", new TableInfo.Column("errorCode", "TEXT", false, 0, null, 1));
        _columnsOfflineScan.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysOfflineScan = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOfflineScan = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOfflineScan = new TableInfo("OfflineScan", _columnsOfflineScan, _foreignKeysOfflineScan, _indicesOfflineScan);
        final TableInfo _existingOfflineScan = TableInfo.read(_db, "OfflineScan");
        if (! _infoOfflineScan.equals(_existingOfflineScan)) {
          return new RoomOpenHelper.ValidationResult(false, "OfflineScan(com.dravono.apps.core.data.db.room.model.OfflineScan).\n"
                  + " Expected:\n" + _infoOfflineScan + "\n"
                  + " Found:\n" + _existingOfflineScan);
        }
        final HashMap<String, TableInfo.Column> _columnsScannedConnection = new HashMap<String, TableInfo.Column>(9);
        // userId is key position 1, while eventId is nullable and outside the key, as in
        // createAllTables.
        _columnsScannedConnection.put("userId", new TableInfo.Column("userId", "TEXT", true, 1, null, 1));
        _columnsScannedConnection.put("eventId", new TableInfo.Column("eventId", "TEXT", false, 0, null, 1));
        _columnsScannedConnection.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsScannedConnection.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsScannedConnection.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsScannedConnection.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsScannedConnection.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsScannedConnection.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsScannedConnection.put("isUser", new TableInfo.Column("isUser", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysScannedConnection = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesScannedConnection = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoScannedConnection = new TableInfo("ScannedConnection", _columnsScannedConnection, _foreignKeysScannedConnection, _indicesScannedConnection);
        final TableInfo _existingScannedConnection = TableInfo.read(_db, "ScannedConnection");
        if (! _infoScannedConnection.equals(_existingScannedConnection)) {
          return new RoomOpenHelper.ValidationResult(false, "ScannedConnection(com.dravono.apps.core.data.db.room.model.ScannedConnection).\n"
                  + " Expected:\n" + _infoScannedConnection + "\n"
                  + " Found:\n" + _existingScannedConnection);
        }
        // Reached only when both tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "5d53f0c17bc5980d78363fc56747e5a2", "8b65905eebcb3b6bbc0f08a29c7195b8");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // No auto-migrations, so upgrades of this file depend only on migrations supplied to the
    // builder.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so no AutoMigrationSpec instance has to be provided.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO type to the converter classes its implementation reports. The base class
    // matches these against the converters supplied at build time.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(OfflineScanDao.class, OfflineScanRoomDao.getRequiredConverters());
    _typeConvertersMap.put(ScannedConnectionDao.class, ScannedConnectionDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
