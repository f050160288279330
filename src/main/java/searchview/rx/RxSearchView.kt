/*
 * Static-callable facade that forwards to the SearchView extension, returning a fresh query-event
 * observable.
 */
package searchview.rx

import androidx.annotation.CheckResult
import androidx.appcompat.widget.SearchView
import app.rx.base.SingleValueObservable
import kotlin.jvm.JvmStatic

object RxSearchView {

  @JvmStatic
  @CheckResult
  fun queryTextChangeEvents(view: SearchView): SingleValueObservable<SearchViewQueryTextEvent> =
      view.queryTextChangeEvents()
}
