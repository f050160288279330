package exhibitor

/**
 * Turns the segments of an event universal link after "event/<slug>" into a [Destination]: [type] names what the
 * link opens, [id] is its id and [extra] the optional next segment (the category of a products view). The type
 * names are those of EventFragmentArgs' deeplink arguments without their "Id" ending; an unknown type gives null
 * (the link is then not handled by the event screen).
 */
class DestinationFactory {

    fun create(type: String, id: String, extra: String?): Destination? = when (type) {
        "exhibitor" -> Destination.DetailDestination.ExhibitorDetails(
            ExhibitorDeeplinkDetails(exhibitorId = id, autoBookmarkAfterLoad = false, redirectionSource = null)
        )
        "session" -> Destination.DetailDestination.SessionDetails(id)
        "product" -> Destination.DetailDestination.ProductDetails(id)
        "person" -> Destination.DetailDestination.PersonDetails(id)
        "productsView" -> Destination.ViewDestination.ProductsView(id, categoryId = extra)
        "bravanoView" -> Destination.ViewDestination.BravanoView(id)
        "planningsView" -> Destination.ViewDestination.SessionsView(id)
        "peopleView" -> Destination.ViewDestination.PeopleView(id)
        "chatroomView" -> Destination.ViewDestination.ChatroomView(id)
        else -> null
    }
}
