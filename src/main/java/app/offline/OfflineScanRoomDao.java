/*
 * Persists OfflineScan records in the OfflineScan table through a RoomDatabase and exposes them as
 * RxJava streams. insert returns the row id that SQLite used, delete removes one row by id and
 * deleteAllOfflineScans empties the table. Each of these runs inside a transaction that is rolled
 * back if its statement throws. getAll reads the table once as a Single. observeAll returns a
 * Flowable that Room reruns whenever the offlinescan table is invalidated, so writes made through
 * this class push fresh lists to its subscribers. Both reads share the same row mapping,
 * converting text columns back into dates, tag lists and error codes through Converters.
 */
package app.offline;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Single;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.db.Converters;

import com.dravono.apps.core.data.db.room.model.OfflineScanDao;


import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class OfflineScanRoomDao implements OfflineScanDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<OfflineScan> __insertAdapter;

  private final EntityDeletionOrUpdateAdapter<OfflineScan> __deleteAdapter;

  private final SharedSQLiteStatement __deleteAllStatement;

  public OfflineScanRoomDao(RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapter = new EntityInsertionAdapter<OfflineScan>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new scan built with id 0 stores NULL in
        // the id column instead of 0. Any other id, such as 5, is written as 5 and replaces a
        // conflicting row. The bind positions follow the column list, from id at 1 to rating at
        // 12.
        return "INSERT OR REPLACE INTO `OfflineScan` (`id`,`content`,`timestamp`,`eventId`,`eventName`,`note`,`tags`,`isValid`,`isSynchronized`,`userId`,`errorCode`,`rating`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineScan value) {
        // The id is a primitive long and is always bound as a number, never as NULL; the SQL alone
        // maps 0 to NULL.
        stmt.bindLong(1, value.getId());
        if (value.getContent() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getContent());
        }
        // The timestamp is stored as text from Converters.dateTimeToString, and both read methods
        // parse it back with stringToDateTime.
        final String _tmp = Converters.dateTimeToString(value.getTimestamp());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getEventId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getEventId());
        }
        if (value.getEventName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEventName());
        }
        if (value.getNote() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getNote());
        }
        final String _tmp_1 = Converters.stringListToJson(value.getTags());
        if (_tmp_1 == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp_1);
        }
        // Booleans are stored as 1 or 0, and the reads treat any nonzero integer as true.
        final int _tmp_2 = value.isValid() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3 = value.isSynchronized() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        if (value.getUserId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getUserId());
        }
        // The error code is stored as text from Converters.enumToString, and a null result is
        // stored as NULL.
        final String _tmp_4 = Converters.enumToString(value.getErrorCode());
        if (_tmp_4 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, _tmp_4);
        }
        if (value.getRating() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getRating());
        }
      }
    };
    // Deletes by id only and ignores every other field of the object. An id of 0 is bound as 0
    // here, unlike in the insert.
    this.__deleteAdapter = new EntityDeletionOrUpdateAdapter<OfflineScan>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `OfflineScan` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, OfflineScan value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // SQLite matches table names without regard to case, so offlinescan here names the same
        // table as the quoted `OfflineScan` in the other statements.
        final String _query = "DELETE FROM offlinescan";
        return _query;
      }
    };
  }

  /**
   * No converter instances are listed, because every Converters call in this class is static.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Nothing runs until subscription. insertAndReturnId yields the rowid SQLite used for the
   * written row. The value is returned from inside try, and the finally still runs endTransaction
   * after setTransactionSuccessful, which commits the insert. If the insert throws, the
   * transaction rolls back and the Single errors.
   */
  @Override
  public Single<Long> insert(final OfflineScan offlineScan) {
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          final Long _result = __insertAdapter.insertAndReturnId(offlineScan);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * If no row has the given id, nothing changes and the Completable still completes.
   */
  @Override
  public Completable delete(final OfflineScan offlineScan) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __deleteAdapter.handle(offlineScan);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteAllOfflineScans() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The shared statement is released in the finally after endTransaction, so it returns to
        // the pool even when the delete throws.
        final SupportSQLiteStatement _stmt = __deleteAllStatement.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
          __deleteAllStatement.release(_stmt);
        }
        return null;
      }
    });
  }

  @Override
  public Flowable<List<OfflineScan>> observeAll() {
    // The query is acquired once when observeAll is called and is reused for every emission. It
    // has no arguments, so each rerun reads the whole table.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM offlinescan", 0);
    // Room runs the callable again each time a write invalidates the offlinescan table and emits
    // the new list. The false argument means the read does not run inside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"offlinescan"}, new Callable<List<OfflineScan>>() {
      @Override
      public List<OfflineScan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          // Column indexes are looked up by name on each run, and a missing column throws here,
          // which fails the stream.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final List<OfflineScan> _result = new ArrayList<OfflineScan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineScan _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ZonedDateTime _tmpTimestamp;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            // Converters.stringToDateTime turns the text back into a ZonedDateTime, and a NULL
            // column passes null into it.
            _tmpTimestamp = Converters.stringToDateTime(_tmp);
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final List<String> _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.jsonToStringList(_tmp_1);
            final boolean _tmpIsValid;
            final int _tmp_2;
            // The flag is read as an integer and compared with 0, so a stored 1 or 2 gives true
            // and only 0 gives false; isSynchronized below works the same way.
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_2 != 0;
            final boolean _tmpIsSynchronized;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
            _tmpIsSynchronized = _tmp_3 != 0;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ScanCodeError _tmpErrorCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfErrorCode);
            }
            // Converters.parseContentType turns the stored errorCode text into a ScanCodeError,
            // reversing the enumToString call in the insert.
            _tmpErrorCode = Converters.parseContentType(_tmp_4);
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            // The constructor arguments follow the column order of the insert statement.
            _item = new OfflineScan(_tmpId,_tmpContent,_tmpTimestamp,_tmpEventId,_tmpEventName,_tmpNote,_tmpTags,_tmpIsValid,_tmpIsSynchronized,_tmpUserId,_tmpErrorCode,_tmpRating);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because the
      // Flowable keeps rerunning it.
      @Override
      protected void finalize() {
        _sql.release();
      }
    });
  }

  @Override
  public Single<List<OfflineScan>> getAll() {
    // Each call acquires its own query. The Single reads the table once per subscription and does
    // not react to later writes, unlike observeAll.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * FROM offlinescan", 0);
    // The returned list is never null, so the Single always emits one, which is empty when the
    // table has no rows.
    return RxRoom.createSingle(new Callable<List<OfflineScan>>() {
      @Override
      public List<OfflineScan> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfContent = CursorUtil.getColumnIndexOrThrow(_cursor, "content");
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfEventName = CursorUtil.getColumnIndexOrThrow(_cursor, "eventName");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final int _cursorIndexOfIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "isValid");
          final int _cursorIndexOfIsSynchronized = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronized");
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfErrorCode = CursorUtil.getColumnIndexOrThrow(_cursor, "errorCode");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final List<OfflineScan> _result = new ArrayList<OfflineScan>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final OfflineScan _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpContent;
            if (_cursor.isNull(_cursorIndexOfContent)) {
              _tmpContent = null;
            } else {
              _tmpContent = _cursor.getString(_cursorIndexOfContent);
            }
            final ZonedDateTime _tmpTimestamp;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTimestamp);
            }
            _tmpTimestamp = Converters.stringToDateTime(_tmp);
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpEventName;
            if (_cursor.isNull(_cursorIndexOfEventName)) {
              _tmpEventName = null;
            } else {
              _tmpEventName = _cursor.getString(_cursorIndexOfEventName);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final List<String> _tmpTags;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.jsonToStringList(_tmp_1);
            final boolean _tmpIsValid;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsValid);
            _tmpIsValid = _tmp_2 != 0;
            final boolean _tmpIsSynchronized;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfIsSynchronized);
            _tmpIsSynchronized = _tmp_3 != 0;
            final String _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final ScanCodeError _tmpErrorCode;
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfErrorCode)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfErrorCode);
            }
            _tmpErrorCode = Converters.parseContentType(_tmp_4);
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            _item = new OfflineScan(_tmpId,_tmpContent,_tmpTimestamp,_tmpEventId,_tmpEventName,_tmpNote,_tmpTags,_tmpIsValid,_tmpIsSynchronized,_tmpUserId,_tmpErrorCode,_tmpRating);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The query is released when this callable is garbage-collected, so it stays valid for a
      // re-subscription to the Single.
      @Override
      protected void finalize() {
        _sql.release();
      }
    });
  }
}
