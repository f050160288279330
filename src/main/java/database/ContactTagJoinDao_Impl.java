/*
 * Stores and clears links between contacts and tags, and looks up the contacts linked to one tag.
 * upsert and deleteAll return lazy Completables that write inside a transaction, using an adapter
 * and a shared statement built once in the constructor. getContactsByTag binds the tag into a join
 * query at call time. It then hands the statement to ContactDao_Impl.ContactListCallable, which
 * RxRoom wraps in a Single.
 */
package database;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.rxjava3.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.Contact;
import app.database.ContactTagJoin;

import com.dravono.apps.core.data.db.room.model.contacts.ContactTagJoinDao;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Writes contact_tag_join rows (OR IGNORE) and reads the contacts that carry a tag. The join rows
 * are read with ContactDao_Impl's row mapping.
 */
public final class ContactTagJoinDao_Impl implements ContactTagJoinDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ContactTagJoin> __insertionAdapterOfContactTagJoin;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public ContactTagJoinDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfContactTagJoin = new EntityInsertionAdapter<ContactTagJoin>(__db) {
      @Override
      public String createQuery() {
        // The placeholder order matches bind below: index 1 is contactId and index 2 is tag.
        return "INSERT OR IGNORE INTO `contact_tag_join` (`contactId`,`tag`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ContactTagJoin value) {
        // Either column may be null, and each is then bound as NULL instead of being left unbound.
        if (value.getContactId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getContactId());
        }
        if (value.getTag() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTag());
        }
      }
    };
    // Shared across subscriptions and released in deleteAll's finally block, even when the delete
    // fails.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM contact_tag_join";
        return _query;
      }
    };
  }

  @Override
  public Completable upsert(final ContactTagJoin tag) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          // If insert throws, setTransactionSuccessful is skipped, so endTransaction rolls back
          // and nothing is written.
          __insertionAdapterOfContactTagJoin.insert(tag);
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
  public Single<List<Contact>> getContactsByTag(final String tag) {
    // SELECT * over the join returns the contact columns plus the contact_tag_join columns. A
    // contact appears once for each join row that matches.
    final String _sql = "SELECT * FROM contact INNER JOIN contact_tag_join ON contact.id=contact_tag_join.contactId WHERE contact_tag_join.tag=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null tag binds NULL, and in SQL NULL = NULL is never true, so the WHERE clause then
    // matches no rows.
    if (tag == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, tag);
    }
    // The query runs only on subscription, although the statement was acquired and bound when this
    // method was called.
    return RxRoom.createSingle(new ContactDao_Impl.ContactListCallable(__db, _statement));
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
