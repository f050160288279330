/*
 * Replacement for androidx.room:room-rxjava3's EmptyResultSetException (not served at Room
 * 2.6.1): the error of a Single query that found no row.
 */
package androidx.room.rxjava3;

public final class EmptyResultSetException extends RuntimeException {
  public EmptyResultSetException(String message) {
    super(message);
  }
}
