/*
 * Wraps the contact_tag queries in RxJava types, so no query runs until something subscribes.
 * upsert and deleteAll each open a transaction, write, mark it successful and end it. They reuse
 * an insertion adapter and a shared delete statement that the constructor builds once. getAll
 * turns every cursor row into a ContactTag, and the single tag column round-trips null as NULL.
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

import app.database.ContactTag;

import com.dravono.apps.core.data.db.room.model.contacts.ContactTagDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Maps rows of contact_tag to and from ContactTag. The insert is OR IGNORE, so an existing tag
 * stays as it is.
 */
public final class ContactTagDao_Impl implements ContactTagDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactTag> __insertionAdapterOfContactTag;

  /**
   * Reused across subscriptions. Each acquire in deleteAll is paired with a release in its finally
   * block, even when the delete throws.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactTagDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactTag = new EntityInsertionAdapter<ContactTag>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `contact_tag` (`tag`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTag value) {
        // SQLite needs an explicit bindNull, so a null tag is stored as a NULL cell rather than
        // skipped.
        if (value.getTag() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getTag());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_tag";
        return _query;
      }
    };
  }

  @Override
  public Completable upsert(final ContactTag tag) {
    // Nothing touches the database until the Completable is subscribed, and each new subscription
    // repeats the insert.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfContactTag.insert(tag);
          // Without this call endTransaction rolls back. An exception from insert therefore leaves
          // the table unchanged and reaches the subscriber as an error.
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable deleteAll() {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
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
  public Single<List<ContactTag>> getAll() {
    final String _sql = "SELECT * from contact_tag";
    // Acquired when getAll is called, not when the Single is subscribed. It is released only by
    // finalize below, once the callable is collected.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<ContactTag>>() {
      @Override
      public List<ContactTag> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Resolved once before the loop. It throws IllegalArgumentException if the result has no
          // tag column.
          final int _cursorIndexOfTag = CursorUtil.getColumnIndexOrThrow(_cursor, "tag");
          // Presized to the row count, so an empty table yields an empty list rather than an
          // error.
          final List<ContactTag> _result = new ArrayList<ContactTag>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final ContactTag _item;
            final String _tmpTag;
            if (_cursor.isNull(_cursorIndexOfTag)) {
              _tmpTag = null;
            } else {
              _tmpTag = _cursor.getString(_cursorIndexOfTag);
            }
            _item = new ContactTag(_tmpTag);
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

  /**
   * The only column is a plain string, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
