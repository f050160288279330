package searchview.rx

import androidx.appcompat.widget.SearchView

/**
 * A `SearchView` query text change event.
 */
data class SearchViewQueryTextEvent(
  val view: SearchView,
  val queryText: CharSequence,
  val isSubmitted: Boolean
)
