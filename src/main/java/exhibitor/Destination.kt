/*
 * Models where an event screen should navigate: either a single item's detail page, keyed by an id
 * or by exhibitor deeplink details, or a list view identified by viewId.
 */
package exhibitor

sealed class Destination {

    sealed class DetailDestination : Destination() {
        data class ExhibitorDetails(val details: ExhibitorDeeplinkDetails) : DetailDestination()
        data class SessionDetails(val sessionId: String) : DetailDestination()
        data class ProductDetails(val productId: String) : DetailDestination()
        data class PersonDetails(val personId: String) : DetailDestination()
    }

    sealed class ViewDestination : Destination() {
        /**
         * Every view destination carries a viewId, and only ProductsView adds an optional
         * category.
         */
        abstract val viewId: String

        data class BravanoView(override val viewId: String) : ViewDestination()
        data class SessionsView(override val viewId: String) : ViewDestination()
        data class ProductsView(
            override val viewId: String,
            val categoryId: String?
        ) : ViewDestination()
        data class PeopleView(override val viewId: String) : ViewDestination()
        data class ChatroomView(override val viewId: String) : ViewDestination()
    }
}
