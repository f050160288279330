/*
 * Stores contacts, contact tags, the links between them, contact info and events in one SQLite
 * file through the Room persistence library. createOpenHelper builds the open helper. Its delegate
 * creates the five tables at schema version 7, turns foreign keys on at each open and checks every
 * table against its expected layout. Each DAO getter builds its object on the first call, passing
 * this database in, and later calls reuse it. clearAllTables deletes every row.
 * createInvalidationTracker names the same five tables so observers hear of changes to them.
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

import database.ContactDao_Impl;
import database.ContactTagDao_Impl;
import database.ContactTagJoinDao_Impl;
import app.event.EventDaoImpl;
import app.offline.ContactInfoRoomDao;

import com.dravono.apps.core.data.db.room.model.ContactInfoDao;
import com.dravono.apps.core.data.db.room.model.contacts.ContactDao;
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagDao;
import com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoinDao;
import com.dravono.apps.core.data.db.room.model.event.EventDao;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each DAO field here stays null until its getter first runs. After that the same instance is
 * returned for the life of this database object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // The field is volatile so a thread that sees it non-null on the unlocked path also sees a fully
  // built object. Without volatile, the double-checked locking in the getter could hand out a
  // partly constructed DAO.
  private volatile ContactDao contactDao;

  private volatile ContactInfoDao contactInfoDao;

  private volatile ContactTagDao contactTagDao;

  private volatile ContactTagJoinDao contactTagJoinDao;

  private volatile EventDao eventDao;

  // Double-checked locking. The unlocked read serves every call after the first, and the lock is
  // taken only while the field is still null.
  @Override
  public ContactDao getContactDao() {
    if (contactDao != null) {
      return contactDao;
    } else {
      synchronized(this) {
        // The second check inside the lock stops two threads that both saw null from each building
        // a ContactDao_Impl.
        if(contactDao == null) {
          contactDao = new ContactDao_Impl(this);
        }
        return contactDao;
      }
    }
  }

  // Built lazily like getContactDao. The object is a ContactInfoRoomDao, returned as its
  // ContactInfoDao type.
  @Override
  public ContactInfoDao getContactInfoDao() {
    if (contactInfoDao != null) {
      return contactInfoDao;
    } else {
      synchronized(this) {
        if(contactInfoDao == null) {
          contactInfoDao = new ContactInfoRoomDao(this);
        }
        return contactInfoDao;
      }
    }
  }

  // All five getters lock on this, so building one DAO briefly blocks a concurrent first call to
  // any other getter.
  @Override
  public ContactTagDao getContactTagDao() {
    if (contactTagDao != null) {
      return contactTagDao;
    } else {
      synchronized(this) {
        if(contactTagDao == null) {
          contactTagDao = new ContactTagDao_Impl(this);
        }
        return contactTagDao;
      }
    }
  }

  // Same pattern. The ContactTagJoinDao_Impl receives this database and is shared by every later
  // caller.
  @Override
  public ContactTagJoinDao getContactTagJoinDao() {
    if (contactTagJoinDao != null) {
      return contactTagJoinDao;
    } else {
      synchronized(this) {
        if(contactTagJoinDao == null) {
          contactTagJoinDao = new ContactTagJoinDao_Impl(this);
        }
        return contactTagJoinDao;
      }
    }
  }

  // Builds an EventDaoImpl once, under the same monitor as the other getters.
  @Override
  public EventDao getEventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          eventDao = new EventDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  // Table names must match the CREATE TABLE names exactly, including the capitalized Contact and
  // Event, or changes to that table are not reported to observers. The empty maps mean no FTS
  // shadow tables and no views are tracked.
  // Empties every table in one transaction; foreign keys are checked only at its end.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, unless the configuration allows main-thread queries.
    // Deleting every row and vacuuming can take a while.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is opened through the base class rather than on _db, so the base class can
      // do its own per-transaction work first.
      super.beginTransaction();
      // Deferring foreign key checks until commit makes the delete order below irrelevant. The
      // checks run once, when every table is already empty.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      // Because foreign_keys is ON, deleting Contact rows cascades to their contact_tag_join rows.
      // The later delete of that table may therefore find none left.
      _db.execSQL("DELETE FROM `Contact`");
      _db.execSQL("DELETE FROM `contact_tag`");
      _db.execSQL("DELETE FROM `contact_tag_join`");
      _db.execSQL("DELETE FROM `contact_info`");
      _db.execSQL("DELETE FROM `Event`");
      // Without this mark, endTransaction rolls everything back and every row stays in place.
      super.setTransactionSuccessful();
    } finally {
      // Runs even when a DELETE throws, so the transaction is always closed. The exception still
      // propagates after this block.
      super.endTransaction();
      // A full WAL checkpoint copies the logged changes into the main database file. The cursor is
      // closed at once because only this side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. It runs only when no outer transaction is
      // still open on this connection; otherwise the freed pages stay in the file.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Change tracking for these names starts only once onOpen calls
    // internalInitInvalidationTracker.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Contact","contact_tag","contact_tag_join","contact_info","Event");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Delegate(7) fixes the schema version at 7: a new file is built by createAllTables, and an
    // older file is upgraded by the configured migrations. The two strings after the delegate are
    // the identity hash, which must equal the one createAllTables stores in room_master_table, and
    // a legacy hash. If the stored hash matches neither, the open fails.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(7) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column names, types and NOT NULL flags must agree with the TableInfo for Contact in
        // onValidateSchema. That TableInfo is compared against this table after migrations.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contact` (`id` TEXT NOT NULL, `firstName` TEXT NOT NULL, `lastName` TEXT NOT NULL, `position` TEXT, `company` TEXT, `image` TEXT, `status` TEXT, `connected` TEXT, `type` TEXT NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_tag` (`tag` TEXT NOT NULL, PRIMARY KEY(`tag`))");
        // The composite key allows one row per contact and tag pair. Deleting a Contact or
        // contact_tag row cascades to its links, but only while foreign_keys is ON, which onOpen
        // sets.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_tag_join` (`contactId` TEXT NOT NULL, `tag` TEXT NOT NULL, PRIMARY KEY(`contactId`, `tag`), FOREIGN KEY(`contactId`) REFERENCES `Contact`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE , FOREIGN KEY(`tag`) REFERENCES `contact_tag`(`tag`) ON UPDATE NO ACTION ON DELETE CASCADE )");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `contact_info` (`id` TEXT NOT NULL, `rating` REAL, `note` TEXT, `tags` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Event` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `type` TEXT NOT NULL, `timezone` TEXT, `slug` TEXT, `tabs` TEXT NOT NULL, `isAdmin` INTEGER NOT NULL, `isAttending` INTEGER NOT NULL, `toggledTimezoneDisplay` INTEGER NOT NULL, `registrationType` TEXT, `registrationExternalUrl` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on the fixed id keeps room_master_table at one row. The helper later
        // compares the stored hash with the one passed to its constructor.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '18455b7773d1ab2e67711a94d59f1576')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Contact`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_tag`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_tag_join`");
        _db.execSQL("DROP TABLE IF EXISTS `contact_info`");
        _db.execSQL("DROP TABLE IF EXISTS `Event`");
        // After all five tables are dropped, each registered callback is told of the destructive
        // migration, in list order. The null check covers a missing callback list.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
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
        // The connection is stored before anything else, so the base class has it while the
        // callbacks below run.
        mDatabase = _db;
        _db.execSQL("PRAGMA foreign_keys = ON");
        // Sets up change tracking on this connection before user callbacks run.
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
        // Removes FTS sync triggers before migrations. None of the tables created here are FTS
        // tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds each table's expected layout and compares it with what TableInfo.read finds in
        // the file. The first mismatch returns false with both layouts in the message, and the
        // tables after it are not checked.
        final HashMap<String, TableInfo.Column> _columnsContact = new HashMap<String, TableInfo.Column>(9);
        // The Column arguments are name, declared type, NOT NULL, position in the primary key (0
        // when outside it) and default value. Here id is key position 1 and the only NOT NULL key
        // column.
        _columnsContact.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContact.put("firstName", new TableInfo.Column("firstName", "TEXT", true, 0, null, 1));
        _columnsContact.put("lastName", new TableInfo.Column("lastName", "TEXT", true, 0, null, 1));
        _columnsContact.put("position", new TableInfo.Column("position", "TEXT", false, 0, null, 1));
        _columnsContact.put("company", new TableInfo.Column("company", "TEXT", false, 0, null, 1));
        _columnsContact.put("image", new TableInfo.Column("image", "TEXT", false, 0, null, 1));
        _columnsContact.put("status", new TableInfo.Column("status", "TEXT", false, 0, null, 1));
        _columnsContact.put("connected", new TableInfo.Column("connected", "TEXT", false, 0, null, 1));
        _columnsContact.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContact = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContact = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContact = new TableInfo("Contact", _columnsContact, _foreignKeysContact, _indicesContact);
        final TableInfo _existingContact = TableInfo.read(_db, "Contact");
        // Comparison covers the columns and foreign keys. For example, firstName becoming nullable
        // in the file makes the two differ, and the open fails.
        if (! _infoContact.equals(_existingContact)) {
          return new RoomOpenHelper.ValidationResult(false, "Contact(com.dravono.apps.core.data.db.room.model.contacts.Contact).\n"
                  + " Expected:\n" + _infoContact + "\n"
                  + " Found:\n" + _existingContact);
        }
        final HashMap<String, TableInfo.Column> _columnsContactTag = new HashMap<String, TableInfo.Column>(1);
        _columnsContactTag.put("tag", new TableInfo.Column("tag", "TEXT", true, 1, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTag = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactTag = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTag = new TableInfo("contact_tag", _columnsContactTag, _foreignKeysContactTag, _indicesContactTag);
        final TableInfo _existingContactTag = TableInfo.read(_db, "contact_tag");
        if (! _infoContactTag.equals(_existingContactTag)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_tag(com.dravono.apps.core.data.db.room.model.contacts.ContactTag).\n"
                  + " Expected:\n" + _infoContactTag + "\n"
                  + " Found:\n" + _existingContactTag);
        }
        final HashMap<String, TableInfo.Column> _columnsContactTagJoin = new HashMap<String, TableInfo.Column>(2);
        _columnsContactTagJoin.put("contactId", new TableInfo.Column("contactId", "TEXT", true, 1, null, 1));
        // Positions 1 and 2 give the key order contactId then tag, matching PRIMARY KEY(contactId,
        // tag) in createAllTables.
        _columnsContactTagJoin.put("tag", new TableInfo.Column("tag", "TEXT", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactTagJoin = new HashSet<TableInfo.ForeignKey>(2);
        // The ForeignKey arguments are the referenced table, ON DELETE action, ON UPDATE action,
        // local columns and referenced columns. CASCADE and NO ACTION mirror the CREATE TABLE
        // clauses.
        _foreignKeysContactTagJoin.add(new TableInfo.ForeignKey("Contact", "CASCADE", "NO ACTION", Arrays.asList("contactId"), Arrays.asList("id")));
        _foreignKeysContactTagJoin.add(new TableInfo.ForeignKey("contact_tag", "CASCADE", "NO ACTION", Arrays.asList("tag"), Arrays.asList("tag")));
        final HashSet<TableInfo.Index> _indicesContactTagJoin = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactTagJoin = new TableInfo("contact_tag_join", _columnsContactTagJoin, _foreignKeysContactTagJoin, _indicesContactTagJoin);
        final TableInfo _existingContactTagJoin = TableInfo.read(_db, "contact_tag_join");
        if (! _infoContactTagJoin.equals(_existingContactTagJoin)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_tag_join(com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoin).\n"
                  + " Expected:\n" + _infoContactTagJoin + "\n"
                  + " Found:\n" + _existingContactTagJoin);
        }
        final HashMap<String, TableInfo.Column> _columnsContactInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsContactInfo.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsContactInfo.put("rating", new TableInfo.Column("rating", "REAL", false, 0, null, 1));
        _columnsContactInfo.put("note", new TableInfo.Column("note", "TEXT", false, 0, null, 1));
        _columnsContactInfo.put("tags", new TableInfo.Column("tags", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactInfo = new TableInfo("contact_info", _columnsContactInfo, _foreignKeysContactInfo, _indicesContactInfo);
        final TableInfo _existingContactInfo = TableInfo.read(_db, "contact_info");
        if (! _infoContactInfo.equals(_existingContactInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "contact_info(com.dravono.apps.core.data.db.room.model.ContactInfo).\n"
                  + " Expected:\n" + _infoContactInfo + "\n"
                  + " Found:\n" + _existingContactInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsEvent = new HashMap<String, TableInfo.Column>(11);
        _columnsEvent.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
        _columnsEvent.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEvent.put("type", new TableInfo.Column("type", "TEXT", true, 0, null, 1));
        _columnsEvent.put("timezone", new TableInfo.Column("timezone", "TEXT", false, 0, null, 1));
        _columnsEvent.put("slug", new TableInfo.Column("slug", "TEXT", false, 0, null, 1));
        _columnsEvent.put("tabs", new TableInfo.Column("tabs", "TEXT", true, 0, null, 1));
        _columnsEvent.put("isAdmin", new TableInfo.Column("isAdmin", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("isAttending", new TableInfo.Column("isAttending", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("toggledTimezoneDisplay", new TableInfo.Column("toggledTimezoneDisplay", "INTEGER", true, 0, null, 1));
        _columnsEvent.put("registrationType", new TableInfo.Column("registrationType", "TEXT", false, 0, null, 1));
        _columnsEvent.put("registrationExternalUrl", new TableInfo.Column("registrationExternalUrl", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvent = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvent = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEvent = new TableInfo("Event", _columnsEvent, _foreignKeysEvent, _indicesEvent);
        final TableInfo _existingEvent = TableInfo.read(_db, "Event");
        if (! _infoEvent.equals(_existingEvent)) {
          return new RoomOpenHelper.ValidationResult(false, "Event(com.dravono.apps.core.data.db.room.model.event.Event).\n"
                  + " Expected:\n" + _infoEvent + "\n"
                  + " Found:\n" + _existingEvent);
        }
        // Reached only when all five tables match their expected layouts.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "18455b7773d1ab2e67711a94d59f1576", "328cdea07ed703a2ad25f877c30c659a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Room adds this single Migration6To7 to the configured migrations. Files older than version 6
    // depend on whatever other migrations the builder was given.
    return Arrays.asList(new Migration[] {new Migration6To7()});
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty, so the builder need not be given any AutoMigrationSpec instance.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Holds one entry per DAO type, listing the converter classes its implementation reports
    // needing. The base class checks these against the converters supplied when the database was
    // built.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactTagDao.class, ContactTagDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactTagJoinDao.class, ContactTagJoinDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactInfoDao.class, ContactInfoRoomDao.getRequiredConverters());
    _typeConvertersMap.put(EventDao.class, EventDaoImpl.getRequiredConverters());
    return _typeConvertersMap;
  }
}
