/*
 * Room data access for the contact table. Each write returns a Completable that does nothing until
 * subscribed and then does its work inside a database transaction. Each read returns a Single
 * backed by ContactListCallable. Writes go through one insertion adapter and two delete
 * statements, all built once in the constructor against __db. Values enter and leave the table as
 * text: string fields directly, and status, connected and type through Converters on both the bind
 * and the read side.
 */
package database;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.Contact;
import app.database.ContactStatus;
import app.database.ContactType;
import app.db.Converters;

import com.dravono.apps.core.data.db.room.model.contacts.ContactDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of the Contact table to and from Contact. Enums and the connection date are stored as
 * text through Converters. Every write runs in its own transaction.
 */
public final class ContactDao_Impl implements ContactDao {
  /**
   * Every statement and query of this class runs against this database, and it is also handed to
   * each ContactListCallable.
   */
  private final RoomDatabase __db;

  /**
   * Shared by both upsert overloads, so the compiled INSERT statement is reused across calls.
   */
  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final SharedSQLiteStatement __preparedStmtOfDeleteOne;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContact = new EntityInsertionAdapter<Contact>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes each insert an upsert: when a row breaks a uniqueness constraint,
        // SQLite deletes the old row and stores the new one. The nine placeholders follow this
        // column order, and bind must match it.
        return "INSERT OR REPLACE INTO `Contact` (`id`,`firstName`,`lastName`,`position`,`company`,`image`,`status`,`connected`,`type`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Contact value) {
        // Each slot gets NULL for a null value and the string otherwise; for example, a Contact
        // whose position is null gets NULL in slot 4, the position column.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getFirstName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFirstName());
        }
        if (value.getLastName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getLastName());
        }
        if (value.getPosition() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getPosition());
        }
        if (value.getCompany() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCompany());
        }
        if (value.getImage() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getImage());
        }
        // The status and type enums and the connected date are first turned into text by
        // Converters; a null result from the converter is stored as NULL.
        final String _tmp = Converters.enumToString(value.getStatus());
        if (_tmp == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, _tmp);
        }
        final String _tmp_1 = Converters.dateTimeToString(value.getConnected());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        final String _tmp_2 = Converters.enumToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_2);
        }
      }
    };
    // Acquired and released around each deleteOne call, so one compiled statement serves every
    // delete by id.
    this.__preparedStmtOfDeleteOne = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact WHERE id=? ";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact";
        return _query;
      }
    };
  }

  /**
   * All contacts are inserted in one transaction, so if any insert throws, endTransaction rolls
   * back every row of this call.
   */
  @Override
  public Completable upsert(final List<Contact> contacts) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact.insert(contacts);
          // Must come after the insert; without it, endTransaction treats the transaction as
          // failed and rolls it back.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  /**
   * Same flow as the list overload, for a single contact.
   */
  @Override
  public Completable upsert(final Contact contact) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContact.insert(contact);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteOne(final String id) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Bound before the transaction starts. A null id binds NULL, and because id=NULL is never
        // true in SQL, that deletes no row.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOne.acquire();
        int _argIndex = 1;
        if (id == null) {
          _stmt.bindNull(_argIndex);
        } else {
          _stmt.bindString(_argIndex, id);
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
          // Released in the finally block after endTransaction, so the shared statement is
          // returned for reuse even when the delete throws.
          __preparedStmtOfDeleteOne.release(_stmt);
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // There are no arguments to bind; every row of the table is removed in one transaction.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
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
  public Single<List<Contact>> getAll() {
    final String _sql = "SELECT * FROM contact";
    // Zero bind arguments; from here on the query object belongs to the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new ContactListCallable(__db, _statement));
  }

  @Override
  public Single<List<Contact>> observeAll() {
    final String _sql = "SELECT * FROM contact";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Built exactly like getAll: the Single runs the query when subscribed and emits one list; it
    // does not emit again when the table changes.
    return RxRoom.createSingle(new ContactListCallable(__db, _statement));
  }

  /**
   * Reads every row of a query over the Contact columns into a list of Contact. The statement is
   * released when the callable is finalized. ContactTagJoinDao_Impl uses it for its join query.
   */
  static final class ContactListCallable implements Callable<List<Contact>> {
    private final RoomDatabase __db;

    private final RoomSQLiteQuery _statement;

    ContactListCallable(RoomDatabase __db, RoomSQLiteQuery _statement) {
      this.__db = __db;
      this._statement = _statement;
    }

    @Override
    public List<Contact> call() throws Exception {
      // The cursor is closed in the finally block whether or not the mapping throws.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        // Each lookup throws if the column is absent, so any query given to this callable must
        // return all nine columns under these names; extra columns are ignored.
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
        final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
        final int _cursorIndexOfPosition = CursorUtil.getColumnIndexOrThrow(_cursor, "position");
        final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "company");
        final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
        final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        final int _cursorIndexOfConnected = CursorUtil.getColumnIndexOrThrow(_cursor, "connected");
        final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        // Sized to the row count; an empty result gives an empty list, not null.
        final List<Contact> _result = new ArrayList<Contact>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final Contact _item;
          final String _tmpId;
          // A NULL column becomes null and is passed on as null; only non-null text is read with
          // getString.
          if (_cursor.isNull(_cursorIndexOfId)) {
            _tmpId = null;
          } else {
            _tmpId = _cursor.getString(_cursorIndexOfId);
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
          // Status is read as text and turned back into its enum by Converters, the reverse of the
          // bind step.
          _tmpStatus = Converters.parseContactStatus(_tmp);
          final ZonedDateTime _tmpConnected;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfConnected)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfConnected);
          }
          _tmpConnected = Converters.stringToDateTime(_tmp_1);
          final ContactType _tmpType;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfType)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfType);
          }
          // The type text goes through Converters.parseSessionStatus to give the ContactType.
          _tmpType = Converters.parseSessionStatus(_tmp_2);
          // The argument order matches the table's column order: id, first and last name,
          // position, company, image, status, connected, type.
          _item = new Contact(_tmpId,_tmpFirstName,_tmpLastName,_tmpPosition,_tmpCompany,_tmpImage,_tmpStatus,_tmpConnected,_tmpType);
          _result.add(_item);
        }
        return _result;
      } finally {
        _cursor.close();
      }
    }

    /**
     * finalize runs only when the garbage collector reclaims this callable, so the query's release
     * has no fixed time.
     */
    @Override
    protected void finalize() {
      _statement.release();
    }
  }

  /**
   * Empty because this class uses Converters only through static calls.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
