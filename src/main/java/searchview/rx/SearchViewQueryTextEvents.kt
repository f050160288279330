/*
 * Extension entry point that wraps the receiver SearchView in a new event observable on each call.
 */
package searchview.rx

import androidx.annotation.CheckResult
import androidx.appcompat.widget.SearchView
import app.rx.base.SingleValueObservable

@CheckResult
internal fun SearchView.queryTextChangeEvents(): SingleValueObservable<SearchViewQueryTextEvent> =
    SearchViewQueryTextEventObservable(this)
