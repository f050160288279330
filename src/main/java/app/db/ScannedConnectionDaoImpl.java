/*
 * Stores scanned contacts in the ScannedConnection table through Room and exposes each operation
 * as an RxJava type, so no SQL runs until a caller subscribes. The constructor builds two reusable
 * statements on the shared RoomDatabase: an insert adapter that maps a ScannedConnection's nine
 * properties onto positional parameters, and a statement that deletes every row. Each write runs
 * inside a transaction that is begun and ended on the same database. getAll reads every row
 * through a cursor and rebuilds each object, turning the status text back into a ContactStatus and
 * the integer back into the isUser flag.
 */
package app.db;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;
import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.ContactStatus;
import app.offline.ScannedConnection;

import com.dravono.apps.core.data.db.room.ScannedConnectionDao;


import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ScannedConnectionDaoImpl implements ScannedConnectionDao {
  /**
   * Shared by every operation; all transactions, statements and queries go through this one
   * database.
   */
  private final RoomDatabase __db;

  /**
   * Reusable insert statement; because it uses INSERT OR REPLACE, a new row that clashes with an
   * existing one on a primary key or unique constraint replaces that row instead of failing.
   */
  private final EntityInsertionAdapter<ScannedConnection> __insertionAdapterOfScannedConnection;

  /**
   * Pooled statement that empties the table; each acquire must be paired with a release so the
   * statement can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllScannedUsers;

  public ScannedConnectionDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfScannedConnection = new EntityInsertionAdapter<ScannedConnection>(__db) {
      @Override
      public String createQuery() {
        // The column order here fixes the bind indices below, from 1 for userId to 9 for isUser.
        return "INSERT OR REPLACE INTO `ScannedConnection` (`userId`,`eventId`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`isUser`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ScannedConnection value) {
        // Each nullable string is checked first: bindString is only called with a non-null value,
        // and a null property is bound as SQL NULL.
        if (value.getUserId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUserId());
        }
        if (value.getEventId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getEventId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLastName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPosition());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCompany());
        }
        if (value.getImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getImage());
        }
        // Status is stored as the text Converters produces from the enum; a null result is bound
        // as NULL.
        final String _tmp = Converters.enumToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp);
        }
        // SQLite has no boolean type, so isUser is stored as 1 for true and 0 for false.
        final int _tmp_1 = value.isUser() ? 1 : 0;
        stmt.bindLong(9, _tmp_1);
      }
    };
    this.__preparedStmtOfDeleteAllScannedUsers = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM scannedconnection";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Completable deleteAllScannedUsers() {
    // fromCallable defers the delete until subscription, and every subscription acquires the
    // statement and deletes again.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllScannedUsers.acquire();
        // The delete commits only if setTransactionSuccessful is reached; if executeUpdateDelete
        // throws, endTransaction rolls it back and the error reaches the Completable's subscriber.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released after the transaction ends, inside finally, so the statement goes back to the
          // pool even when the delete fails.
          __preparedStmtOfDeleteAllScannedUsers.release(_stmt);
        }
      }
    });
  }

  @Override
  public Single<List<ScannedConnection>> getAll() {
    final String _sql = "SELECT * FROM scannedconnection";
    // The query object, with zero bind arguments, is acquired once when getAll is called and is
    // shared by every subscription to the returned Single.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The query runs on subscription; an empty table produces an empty list.
    return RxRoom.createSingle(new Callable<List<ScannedConnection>>() {
      @Override
      public List<ScannedConnection> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Indices are looked up by column name, so the order of columns returned by SELECT *
          // does not matter; a column missing from the table makes the lookup throw.
          final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
          final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "eventId");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
          final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
          final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
          final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfIsUser = CursorUtil.getColumnIndexOrThrow(_cursor, "isUser");
          // Pre-sized to the cursor's row count so the list does not grow during the loop.
          final List<ScannedConnection> _result = new ArrayList<ScannedConnection>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ScannedConnection _item;
            final String _tmpUserId;
            // A NULL cell becomes a null field; the same pattern repeats for each nullable text
            // column below.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
              _tmpUserId = null;
            } else {
              _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
            }
            final String _tmpEventId;
            if (_cursor.isNull(_cursorIndexOfEventId)) {
              _tmpEventId = null;
            } else {
              _tmpEventId = _cursor.getString(_cursorIndexOfEventId);
            }
            final String _tmpFirstName;
            if (_cursor.isNull(_cursorIndexOfFirstName)) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursor.isNull(_cursorIndexOfLastName)) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpPosition;
            if (_cursor.isNull(_cursorIndexOfPosition)) {
              _tmpPosition = null;
            } else {
              _tmpPosition = _cursor.getString(_cursorIndexOfPosition);
            }
            final String _tmpCompany;
            if (_cursor.isNull(_cursorIndexOfCompany)) {
              _tmpCompany = null;
            } else {
              _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
            }
            final String _tmpImage;
            if (_cursor.isNull(_cursorIndexOfImage)) {
              _tmpImage = null;
            } else {
              _tmpImage = _cursor.getString(_cursorIndexOfImage);
            }
            final ContactStatus _tmpStatus;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfStatus);
            }
            // The stored text, or null when the column is NULL, is passed to Converters to get the
            // ContactStatus back.
            _tmpStatus = Converters.parseContactStatus(_tmp);
            final boolean _tmpIsUser;
            final int _tmp_1;
            // Any nonzero integer reads as true, so a stored 1 gives true and 0 gives false.
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUser);
            _tmpIsUser = _tmp_1 != 0;
            // Arguments follow the same column order as the insert: userId, eventId, names,
            // position, company, image, status, isUser.
            _item = new ScannedConnection(_tmpUserId,_tmpEventId,_tmpFirstName,_tmpLastName,_tmpPosition,_tmpCompany,_tmpImage,_tmpStatus,_tmpIsUser);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so the cursor is freed even if converting a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the shared query object to its pool when this callable is collected, because
        // every subscription reuses it.
        _statement.release();
      }
    });
  }

  @Override
  public Single<Long> insert(final ScannedConnection scannedConnection) {
    // The insert is deferred until subscription, and every subscription inserts the row again.
    return Single.fromCallable(new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        __db.beginTransaction();
        try {
          // insertAndReturnId gives the rowid of the inserted row; the transaction commits only if
          // this call returns without throwing.
          final Long _result = __insertionAdapterOfScannedConnection.insertAndReturnId(scannedConnection);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }
}
