/*
 * Stores and reads ContactInfo rows in the contact_info table through a RoomDatabase, exposing
 * each operation as a lazy RxJava Completable or Maybe whose work runs only when it is subscribed.
 * The constructor builds three reusable statements: an insert-or-replace, a delete by id and a
 * delete of every row. The write methods wrap these statements in a transaction that commits only
 * if the statement finishes without throwing. The read methods map each cursor row to a
 * ContactInfo, turning the tags column from JSON text into a list through Converters.
 */
package app.offline;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Maybe;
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

import com.dravono.apps.core.data.db.room.model.ContactInfoDao;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class ContactInfoRoomDao implements ContactInfoDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactInfo> __insertAdapter;

  private final EntityDeletionOrUpdateAdapter<ContactInfo> __deleteAdapter;

  private final SharedSQLiteStatement __deleteAllStatement;

  public ContactInfoRoomDao(RoomDatabase __db) {
    this.__db = __db;
    // The column order in the SQL fixes the bind positions used below: id 1, rating 2, note 3,
    // tags 4. On a uniqueness conflict SQLite deletes the clashing row and writes the new one, so
    // upserting the same key twice leaves one row holding the latest values.
    this.__insertAdapter = new EntityInsertionAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `contact_info` (`id`,`rating`,`note`,`tags`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        // A nullable field is bound with bindNull rather than passing null to the typed bind, so a
        // missing value is stored as SQL NULL; getOne and getAll turn NULL back into null.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getRating() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindDouble(2, value.getRating());
        }
        if (value.getNote() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getNote());
        }
        // Tags are stored in one JSON text column, and the converted string, not the list, decides
        // between NULL and text.
        final String _tmp = Converters.stringListToJson(value.getTags());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp);
        }
      }
    };
    // Deletes by id only and ignores the other fields of the object. A null id binds NULL, and id
    // = NULL is never true in SQL, so that call removes nothing.
    this.__deleteAdapter = new EntityDeletionOrUpdateAdapter<ContactInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `contact_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactInfo value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
      }
    };
    // This statement is compiled once and shared, so deleteAll must acquire it and hand it back
    // with release.
    this.__deleteAllStatement = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_info";
        return _query;
      }
    };
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Nothing runs until the Completable is subscribed. If insert throws, setTransactionSuccessful
   * is skipped, endTransaction rolls the write back and the error reaches the subscriber.
   */
  @Override
  public Completable upsert(final ContactInfo contactInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertAdapter.insert(contactInfo);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // The statement is taken before the transaction and released in the finally after
        // endTransaction. This returns it for reuse even when the delete throws.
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
  public Completable deleteOne(final ContactInfo contactInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If no row matches the id, the transaction still commits and the Completable still
          // completes.
          __deleteAdapter.handle(contactInfo);
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public Maybe<ContactInfo> getOne(final String id) {
    // The query is taken from Room's pool and bound when getOne is called, not at subscription, so
    // each subscription reruns the same bound query. With a null id the clause becomes id=NULL,
    // which matches no row.
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * from contact_info WHERE id=?", 1);
    int _argIndex = 1;
    if (id == null) {
      _sql.bindNull(_argIndex);
    } else {
      _sql.bindString(_argIndex, id);
    }
    return Maybe.fromCallable(new Callable<ContactInfo>() {
      @Override
      public ContactInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          // Columns are looked up by name, so a table missing one throws here instead of reading
          // the wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          final ContactInfo _result;
          if (_cursor.moveToFirst()) {
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.jsonToStringList(_tmp);
            _result = new ContactInfo(_tmpContactId,_tmpRating,_tmpNote,_tmpTags);
          } else {
            // Only the first row is read. Returning null makes the Maybe complete without a value,
            // so an unknown id gives an empty Maybe, not an error.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled query is released only when this callable is garbage-collected, because it must
      // stay bound for any later subscription.
      @Override
      protected void finalize() {
        _sql.release();
      }
    });
  }

  @Override
  public Maybe<List<ContactInfo>> getAll() {
    final RoomSQLiteQuery _sql = RoomSQLiteQuery.acquire("SELECT * from contact_info", 0);
    return Maybe.fromCallable(new Callable<List<ContactInfo>>() {
      @Override
      public List<ContactInfo> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _sql, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfRating = CursorUtil.getColumnIndexOrThrow(_cursor, "rating");
          final int _cursorIndexOfNote = CursorUtil.getColumnIndexOrThrow(_cursor, "note");
          final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
          // The list is sized to the row count and is never null, so the Maybe always emits a
          // list, which is empty when the table has no rows.
          final List<ContactInfo> _result = new ArrayList<ContactInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ContactInfo _item;
            final String _tmpContactId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpContactId = null;
            } else {
              _tmpContactId = _cursor.getString(_cursorIndexOfId);
            }
            final Double _tmpRating;
            if (_cursor.isNull(_cursorIndexOfRating)) {
              _tmpRating = null;
            } else {
              _tmpRating = _cursor.getDouble(_cursorIndexOfRating);
            }
            final String _tmpNote;
            if (_cursor.isNull(_cursorIndexOfNote)) {
              _tmpNote = null;
            } else {
              _tmpNote = _cursor.getString(_cursorIndexOfNote);
            }
            final List<String> _tmpTags;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.jsonToStringList(_tmp);
            _item = new ContactInfo(_tmpContactId,_tmpRating,_tmpNote,_tmpTags);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _sql.release();
      }
    });
  }
}
