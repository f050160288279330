/*
 * Adapts a SearchView's query listener into a SingleValueObservable of query events. emitValue
 * installs a listener that forwards text changes and submits until it is disposed.
 */
package searchview.rx

import io.reactivex.rxjava3.android.MainThreadDisposable
import androidx.appcompat.widget.SearchView
import app.rx.base.SingleValueObservable
import io.reactivex.rxjava3.core.Observer
import com.jakewharton.rxbinding4.internal.checkMainThread

internal class SearchViewQueryTextEventObservable(private val view: SearchView) : SingleValueObservable<SearchViewQueryTextEvent>() {

  override fun emitValue(observer: Observer<in SearchViewQueryTextEvent>) {
    // Off the main thread nothing is attached and the method returns; checkMainThread handles
    // telling the observer.
    if (!checkMainThread(observer)) {
      return
    }
    val listener = QueryTextListener(view, observer)
    // The listener doubles as the Disposable, and disposing it clears the view's listener on the
    // main thread. Setting a new listener replaces any earlier subscriber's.
    observer.onSubscribe(listener)
    view.setOnQueryTextListener(listener)
  }

  override fun produceValue() =
      SearchViewQueryTextEvent(view, view.query, false)

  private class QueryTextListener(
      private val view: SearchView,
      private val observer: Observer<in SearchViewQueryTextEvent>
  ) : MainThreadDisposable(), SearchView.OnQueryTextListener {

    override fun onQueryTextSubmit(query: String): Boolean {
      if (!isDisposed) {
        // Reports the view's current query, not the submitted argument
        observer.onNext(SearchViewQueryTextEvent(view, view.query, true))
        return true
      }
      return false
    }

    override fun onQueryTextChange(s: String): Boolean {
      if (!isDisposed) {
        observer.onNext(SearchViewQueryTextEvent(view, s, false))
        return true
      }
      return false
    }

    override fun onDispose() {
      view.setOnQueryTextListener(null)
    }
  }
}
