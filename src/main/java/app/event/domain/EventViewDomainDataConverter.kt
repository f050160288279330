/*
 * Turns an event view fragment into one domain object by checking its optional sub-views in a
 * fixed order and converting the first one that is present. Base fields always come from
 * BaseViewDataConverter, while badge, map and redirect views go to their own converters and the
 * rest are built inline. A null result means either that no known sub-view was set or that the
 * chosen converter rejected its data. In both cases no later sub-view is tried.
 */
package app.event.domain

import com.dravono.apps.android.coreapi.fragment.BadgeEventView
import com.dravono.apps.android.coreapi.fragment.EventViewFragment
import com.dravono.apps.android.coreapi.type.Core_BadgeTypeEnum
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import javax.inject.Inject

/**
 * Converter of [EventViewFragment] objects into [EventViewDomainData] objects depending on the type of the fragment.
 */
class EventViewDomainDataConverter @Inject constructor(
    private val baseViewDataConverter: BaseViewDataConverter,
    private val mapEventDataConverter: MapEventViewDataConverter,
    private val redirectEventDataConverter: RedirectEventViewMapper,
    private val badgesDomainDataConverter: BadgesDomainDataConverter
) {

    /**
     * Returns null only for a FILE badge view whose badge list is empty. Every other badge type
     * wraps the whole list, even an empty one, in a Code details object.
     */
    private fun convertBadge(badgeView: BadgeEventView): EventViewDomainData? {
        val baseData = baseViewDataConverter.convert(badgeView.eventView)

        val badgeDetails = when (badgeView.badgeType) {
            Core_BadgeTypeEnum.FILE -> {
                // FILE badges use the first badge - without one, return `null`.
                badgeView.badges.firstOrNull()?.let {
                    badgesDomainDataConverter.createFileDetails(it.url)
                } ?: return null
            }
            else -> {
                badgesDomainDataConverter.createBadgeListDetails(badgeView.badges)
            }
        }
        return BadgeEventViewDomainData(
            baseData = baseData,
            badgeDetails = badgeDetails
        )
    }

    fun convert(fragment: EventViewFragment): EventViewDomainData? {
        val badgeEventView = fragment.badgeEventView
        val chatroomEventView = fragment.chatroomEventView
        val bravanoEventView = fragment.bravanoEventView
        val mapsEventView = fragment.mapsEventView
        val myVisitEventView = fragment.myVisitEventView
        val peopleListEventView = fragment.peopleListEventView
        val programEventView = fragment.programEventView
        val redirectEventView = fragment.redirectEventView
        val productsEventView = fragment.productsEventView
        val feedEventView = fragment.feedEventView
        // Order matters here. A fragment carrying both a badge and a chatroom view yields a badge
        // result, and if convertBadge returns null the chatroom view is ignored.
        return when {
            badgeEventView != null -> convertBadge(badgeEventView)
            chatroomEventView != null -> ChatroomEventViewDomainData(
                baseData = baseViewDataConverter.convert(eventView = chatroomEventView.eventView)
            )
            bravanoEventView != null -> BravanoEventViewDomainData(
                baseData = baseViewDataConverter.convert(eventView = bravanoEventView.eventView)
            )
            // This can be null when the maps provider, key or venue id is unusable.
            mapsEventView != null -> mapEventDataConverter.convert(mapsEventView)

            // Tabs that fromCoreTab cannot map to a MyVisitTabType are dropped rather than failing
            // the conversion.
            myVisitEventView != null ->
                MyVisitEventViewDomainData(
                    baseData = baseViewDataConverter.convert(myVisitEventView.eventView),
                    tabs = myVisitEventView.tabs.mapNotNull { MyVisitTabType.fromCoreTab(it) }
                )
            peopleListEventView != null -> PeopleListEventViewDomainData(
                baseData = baseViewDataConverter.convert(eventView = peopleListEventView.eventView)
            )
            programEventView != null -> ProgramEventViewDomainData(
                baseData = baseViewDataConverter.convert(programEventView.eventView),
                displayMode = programEventView.displayMode
            )
            redirectEventView != null -> redirectEventDataConverter.map(redirectEventView)
            // categoryId stays null unless the category resolves to the core product category
            // variant with a non-null product category.
            productsEventView != null ->
                ProductEventViewDomainData(
                    baseData = baseViewDataConverter.convert(productsEventView.eventView),
                    categoryId = productsEventView.category.onCore_ProductCategory?.productCategory?.id
                )
            feedEventView != null ->
                FeedEventViewDomainData(
                    baseData = baseViewDataConverter.convert(
                        eventView = feedEventView.eventView
                    )
                )

            else -> {
                // Reached when none of the ten sub-views is set.
                null
            }
        }
    }
}
