/*
 * Chooses one navigation destination from event screen arguments by checking each argument in a
 * fixed priority order and returning the first one that is set.
 */
package exhibitor

import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import javax.inject.Inject

class DestinationResolver @Inject constructor(
    private val exhibitorResolver: ExhibitorDeeplinkResolver,
) {
    fun resolve(args: EventFragmentArgs): Destination? {
        val details = exhibitorResolver.toDeeplinkDetails(args)
        val sessionId = args.sessionId
        val productId = args.productId
        val personId = args.personId
        val productsViewId = args.productsViewId
        val categoryId = args.categoryId
        val bravanoViewId = args.bravanoViewId
        val planningsViewId = args.planningsViewId
        val peopleViewId = args.peopleViewId
        val chatroomViewId = args.chatroomViewId

        // Order matters here: detail targets win over view targets, and exhibitor details win over
        // everything else. For example, arguments with both sessionId and productsViewId yield
        // SessionDetails, and the products view is ignored. When no argument is set, the result is
        // null.
        return when {
            details != null -> Destination.DetailDestination.ExhibitorDetails(details)
            sessionId != null -> Destination.DetailDestination.SessionDetails(sessionId)
            productId != null -> Destination.DetailDestination.ProductDetails(productId)
            personId != null -> Destination.DetailDestination.PersonDetails(personId)
            // categoryId is read only here, so it is ignored for every other destination.
            productsViewId != null -> Destination.ViewDestination.ProductsView(
                productsViewId, categoryId = categoryId)
            bravanoViewId != null -> Destination.ViewDestination.BravanoView(bravanoViewId)
            planningsViewId != null -> Destination.ViewDestination.SessionsView(planningsViewId)
            peopleViewId != null -> Destination.ViewDestination.PeopleView(peopleViewId)
            chatroomViewId != null -> Destination.ViewDestination.ChatroomView(chatroomViewId)

            else -> null
        }
    }
}
