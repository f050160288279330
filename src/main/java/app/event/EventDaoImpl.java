/*
 * Reads and writes Event rows in a Room database through RxJava types, and every public method
 * returns deferred work that runs on subscription, not when the method is called. Writes use
 * either the one reused insert adapter or the one shared delete statement inside a transaction.
 * Reads bind their arguments at once, then map each cursor row into an Event field by field. The
 * registration type passes through the two private enum and string helpers at the bottom, while
 * type and tabs go through the static Converters methods. observeUpdates re-runs its query
 * whenever the event table changes.
 */
package app.event;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.Converters;

import com.dravono.apps.core.data.db.room.model.event.Event;
import com.dravono.apps.core.data.db.room.model.event.EventDao;
import com.dravono.apps.core.data.db.room.model.event.EventType;
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType;
import com.dravono.apps.core.data.model.event.registration.EventRegistrationType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the event table to and from Event. Every query finds columns by name, and every
 * write runs between __db.beginTransaction() and a finally that calls __db.endTransaction().
 */
public final class EventDaoImpl implements EventDao {
  /**
   * Every statement, query and transaction in this class runs against this database, and the
   * constructor binds the insert adapter and the delete statement to it.
   */
  private final RoomDatabase __db;

  /**
   * Prepared once and reused by upsert; bind below fills its eleven placeholders.
   */
  private final EntityInsertionAdapter<Event> __insertionAdapterOfEvent;

  /**
   * One delete statement shared by every deleteAll call, so each call must acquire it and release
   * it back.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public EventDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEvent = new EntityInsertionAdapter<Event>(__db) {
      @Override
      public String createQuery() {
        // With INSERT OR REPLACE, SQLite deletes an existing row that collides on a unique or
        // primary key and then inserts this one, so upsert both adds and overwrites. The column
        // order here fixes the placeholder numbers used in bind.
        return "INSERT OR REPLACE INTO `Event` (`id`,`title`,`type`,`timezone`,`slug`,`tabs`,`isAdmin`,`isAttending`,`toggledTimezoneDisplay`,`registrationType`,`registrationExternalUrl`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Event value) {
        // Placeholders are numbered from 1 in the column order of the query, so moving a column in
        // the list means renumbering every bind after it. Each nullable value is bound as SQL NULL
        // and never passed to bindString.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        // Type and tabs are turned into text by Converters, and the read paths hand that same text
        // back to parseEventType and parseVisitTabs, so both directions must change together.
        final String _tmp = Converters.eventTypeToString(value.getType());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getTimezone() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTimezone());
        }
        if (value.getSlug() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getSlug());
        }
        final String _tmp_1 = Converters.visitTabsToJson(value.getTabs());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_1);
        }
        // Booleans are stored as 1 or 0, and the readers treat any nonzero value as true, so a
        // stored 2 would also read back as true.
        final int _tmp_2 = value.isAdmin() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3 = value.isAttending() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        final int _tmp_4 = value.getToggledTimezoneDisplay() ? 1 : 0;
        stmt.bindLong(9, _tmp_4);
        // Stored by constant name through toRegistrationString: EXTERNAL is written as the text
        // "EXTERNAL", and toRegistrationType turns it back into the constant.
        if (value.getRegistrationType() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, toRegistrationString(value.getRegistrationType()));
        }
        if (value.getRegistrationExternalUrl() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRegistrationExternalUrl());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so the delete removes every row of the table.
        final String _query = "DELETE FROM event";
        return _query;
      }
    };
  }

  @Override
  public Completable deleteAll() {
    // Nothing runs until the Completable is subscribed, and each subscription deletes again.
    // Returning null from call() completes the Completable.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before __db.beginTransaction() and handed back through release in the finally, so it
        // is returned even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          // Reached only when the delete succeeded; on an exception the finally still runs
          // __db.endTransaction() without this call.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    });
  }

  @Override
  public Maybe<Event> get(String id) {
    final String _sql = "SELECT * FROM event WHERE id=?";
    // The argument is bound now, when get is called, but the query runs later, once per
    // subscription, reusing this same bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id binds SQL NULL, and "id = NULL" is never true in SQL, so get(null) completes empty
    // and does not match rows whose id is null.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // Maybe.fromCallable treats a null return as empty, so an unknown id completes without a value
    // and raises no error.
    return Maybe.fromCallable(new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are resolved once per query; getColumnIndexOrThrow throws if the result
          // lacks a column, and that exception reaches the subscriber as an error.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfIsAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttending");
          final int _cursorIndexOfToggledTimezoneDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "toggledTimezoneDisplay");
          final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationType");
          final int _cursorIndexOfRegistrationExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationExternalUrl");
          final Event _result;
          // Only the first row is mapped, and any further rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final EventType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = Converters.parseEventType(_tmp);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final List<MyVisitTabType> _tmpTabs;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = Converters.parseVisitTabs(_tmp_1);
            final boolean _tmpIsAdmin;
            final int _tmp_2;
            // Boolean columns are read with getInt and no null check, so a NULL cell reads as 0
            // and becomes false.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp_2 != 0;
            final boolean _tmpIsAttending;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttending);
            _tmpIsAttending = _tmp_3 != 0;
            final boolean _tmpToggledTimezoneDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfToggledTimezoneDisplay);
            _tmpToggledTimezoneDisplay = _tmp_4 != 0;
            final EventRegistrationType _tmpRegistrationType;
            final String _tmp_5;
            // This text column has no isNull check: getString returns null for a NULL cell, and
            // toRegistrationType maps null to null. An unrecognised name throws
            // IllegalArgumentException, which fails the Maybe.
            _tmp_5 = _cursor.getString(_cursorIndexOfRegistrationType);
            _tmpRegistrationType = toRegistrationType(_tmp_5);
            final String _tmpRegistrationExternalUrl;
            if (_cursor.isNull(_cursorIndexOfRegistrationExternalUrl)) {
              _tmpRegistrationExternalUrl = null;
            } else {
              _tmpRegistrationExternalUrl = _cursor.getString(_cursorIndexOfRegistrationExternalUrl);
            }
            _result = new Event(_tmpId,_tmpTitle,_tmpType,_tmpTimezone,_tmpSlug,_tmpTabs,_tmpIsAdmin,_tmpIsAttending,_tmpToggledTimezoneDisplay,_tmpRegistrationType,_tmpRegistrationExternalUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      // The bound statement must live as long as this callable because every subscription reuses
      // it, so it goes back to Room's pool only when the callable is garbage collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<Event>> getLast(int limit) {
    // rowid grows with each insert, so DESC puts the newest rows first. Because REPLACE deletes
    // and reinserts, an upserted event gets a new rowid and moves to the front. Example: rows
    // inserted as A, B, C, D with limit 2 give [D, C]; upserting B again then gives [B, D]. SQLite
    // treats a negative limit as no limit, and a limit of 0 yields an empty list.
    final String _sql = "SELECT * FROM event ORDER BY rowid DESC LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, limit);
    // The query runs on each subscription, and the list it returns may be empty but is never null.
    return RxRoom.createSingle(new Callable<List<Event>>() {
      @Override
      public List<Event> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfIsAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttending");
          final int _cursorIndexOfToggledTimezoneDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "toggledTimezoneDisplay");
          final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationType");
          final int _cursorIndexOfRegistrationExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationExternalUrl");
          // The list is pre-sized to the row count, and rows are added in cursor order, which
          // keeps the rowid ordering.
          final List<Event> _result = new ArrayList<Event>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Event _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final EventType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = Converters.parseEventType(_tmp);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final List<MyVisitTabType> _tmpTabs;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = Converters.parseVisitTabs(_tmp_1);
            final boolean _tmpIsAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp_2 != 0;
            final boolean _tmpIsAttending;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttending);
            _tmpIsAttending = _tmp_3 != 0;
            final boolean _tmpToggledTimezoneDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfToggledTimezoneDisplay);
            _tmpToggledTimezoneDisplay = _tmp_4 != 0;
            final EventRegistrationType _tmpRegistrationType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRegistrationType);
            _tmpRegistrationType = toRegistrationType(_tmp_5);
            final String _tmpRegistrationExternalUrl;
            if (_cursor.isNull(_cursorIndexOfRegistrationExternalUrl)) {
              _tmpRegistrationExternalUrl = null;
            } else {
              _tmpRegistrationExternalUrl = _cursor.getString(_cursorIndexOfRegistrationExternalUrl);
            }
            _item = new Event(_tmpId,_tmpTitle,_tmpType,_tmpTimezone,_tmpSlug,_tmpTabs,_tmpIsAdmin,_tmpIsAttending,_tmpToggledTimezoneDisplay,_tmpRegistrationType,_tmpRegistrationExternalUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Flowable<Event> observeUpdates() {
    // With no WHERE or ORDER BY, each run queries all rows but maps only the first one the cursor
    // returns, and SQLite decides which row that is.
    final String _sql = "SELECT * FROM event";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches the "event" table: any insert, replace or delete through this database re-runs
    // call() and emits its result. The false argument keeps the query outside a transaction. An
    // empty table makes call() return null, and for that change Room's flowable emits nothing.
    return RxRoom.createFlowable(__db, false, new String[]{"event"}, new Callable<Event>() {
      @Override
      public Event call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfTimezone = CursorUtil.getColumnIndexOrThrow(_cursor, "timezone");
          final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
          final int _cursorIndexOfTabs = CursorUtil.getColumnIndexOrThrow(_cursor, "tabs");
          final int _cursorIndexOfIsAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "isAdmin");
          final int _cursorIndexOfIsAttending = CursorUtil.getColumnIndexOrThrow(_cursor, "isAttending");
          final int _cursorIndexOfToggledTimezoneDisplay = CursorUtil.getColumnIndexOrThrow(_cursor, "toggledTimezoneDisplay");
          final int _cursorIndexOfRegistrationType = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationType");
          final int _cursorIndexOfRegistrationExternalUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "registrationExternalUrl");
          final Event _result;
          // This row mapping is the same as in get and getLast, so all three readers must be kept
          // in step when a column changes.
          if(_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final EventType _tmpType;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfType);
            }
            _tmpType = Converters.parseEventType(_tmp);
            final String _tmpTimezone;
            if (_cursor.isNull(_cursorIndexOfTimezone)) {
              _tmpTimezone = null;
            } else {
              _tmpTimezone = _cursor.getString(_cursorIndexOfTimezone);
            }
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final List<MyVisitTabType> _tmpTabs;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTabs)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTabs);
            }
            _tmpTabs = Converters.parseVisitTabs(_tmp_1);
            final boolean _tmpIsAdmin;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsAdmin);
            _tmpIsAdmin = _tmp_2 != 0;
            final boolean _tmpIsAttending;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsAttending);
            _tmpIsAttending = _tmp_3 != 0;
            final boolean _tmpToggledTimezoneDisplay;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfToggledTimezoneDisplay);
            _tmpToggledTimezoneDisplay = _tmp_4 != 0;
            final EventRegistrationType _tmpRegistrationType;
            final String _tmp_5;
            _tmp_5 = _cursor.getString(_cursorIndexOfRegistrationType);
            _tmpRegistrationType = toRegistrationType(_tmp_5);
            final String _tmpRegistrationExternalUrl;
            if (_cursor.isNull(_cursorIndexOfRegistrationExternalUrl)) {
              _tmpRegistrationExternalUrl = null;
            } else {
              _tmpRegistrationExternalUrl = _cursor.getString(_cursorIndexOfRegistrationExternalUrl);
            }
            _result = new Event(_tmpId,_tmpTitle,_tmpType,_tmpTimezone,_tmpSlug,_tmpTabs,_tmpIsAdmin,_tmpIsAttending,_tmpToggledTimezoneDisplay,_tmpRegistrationType,_tmpRegistrationExternalUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Completable upsert(Event event) {
    // Deferred like deleteAll: the event captured here is written on each subscription, so
    // subscribing again writes it again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The finally runs __db.endTransaction() even if the insert throws; __db.setTransactionSuccessful() is reached only after a
        // successful insert.
        __db.beginTransaction();
        try {
          // Fills the placeholders through the adapter's bind and runs INSERT OR REPLACE once.
          __insertionAdapterOfEvent.insert(event);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  // Stores the registration type by its enum constant name.
  private String toRegistrationString(final EventRegistrationType registrationType) {
    // A null type maps to null, which the caller binds as SQL NULL.
    if (registrationType == null) {
      return null;
    }
    // The default branch throws for any EventRegistrationType constant not listed here, and that
    // fails the write's Completable.
    switch (registrationType) {
      case DRAVONO: return "DRAVONO";
      case IN_APP_SIGNUP: return "IN_APP_SIGNUP";
      case EXTERNAL: return "EXTERNAL";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + registrationType);
    }
  }

  /**
   * The inverse of toRegistrationString; matching is exact and case-sensitive, so "external"
   * throws.
   */
  private EventRegistrationType toRegistrationType(final String registrationType) {
    if (registrationType == null) {
      return null;
    }
    switch (registrationType) {
      case "DRAVONO": return EventRegistrationType.DRAVONO;
      case "IN_APP_SIGNUP": return EventRegistrationType.IN_APP_SIGNUP;
      case "EXTERNAL": return EventRegistrationType.EXTERNAL;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + registrationType);
    }
  }

  /**
   * The list is empty because this class calls Converters through static methods and needs no
   * converter instances from Room.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
