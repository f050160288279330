/*
 * Holds the parsed result of a polymorphic event view: the required __typename plus ten nullable
 * sub-views, of which the response adapter fills only those whose type condition matches
 * __typename.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventViewFragment(
    val __typename: String,
    val badgeEventView: BadgeEventView?,
    val chatroomEventView: ChatroomEventView?,
    val bravanoEventView: BravanoEventView?,
    val myVisitEventView: MyVisitEventView?,
    val peopleListEventView: PeopleListEventView?,
    val programEventView: ProgramEventView?,
    val redirectEventView: RedirectEventView?,
    val productsEventView: ProductsEventView?,
    val mapsEventView: MapsEventView?,
    val feedEventView: FeedEventView?,
) : Fragment.Data
