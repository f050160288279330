/*
 * Turns each screen-opening event from the event details page into an intent built by the
 * navigator, and starts it on the supplied context at once. Each method handles one
 * CommunityActivityEvent subtype and copies its fields into the matching navigator call. The only
 * state held is the navigator itself. Nothing is returned, and any exception from building or
 * starting the intent reaches the caller.
 */
package com.dravono.apps.feature.community.event.details

import android.content.Context
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.community.CommunityNavigator
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.bravano.nav.ProductActivityParams
import app.map.MapParameters
import javax.inject.Inject

class CommunityActivityLauncher @Inject constructor(
    private val navigator: CommunityNavigator,
) {

    fun startExhibitor(context: Context, event: CommunityActivityEvent.OpenBravanoScreen) {
        // The event id is wrapped as an event target for the exhibitor bundle. The colour goes
        // both into the bundle and to the intent.
        val eventActivityTarget = ActivityTarget.Event(event.eventId)

        val bundle = navigator.createExhibitorBundle(
            BravanoActivityBundleArgs(
                context = eventActivityTarget,
                viewId = event.viewId,
                label = event.label,
                color = event.color
            )
        )

        val intent = navigator.createBravanoActivityIntent(context, bundle, event.color)
        context.startActivity(intent)
    }

    fun startPeopleList(context: Context, event: CommunityActivityEvent.OpenPeopleScreen) {
        val intent = navigator.createPeopleListActivityIntent(
            context = context,
            viewId = event.viewId,
            eventId = event.eventId,
            eventName = event.eventName,
            label = event.label,
            color = event.color
        )
        context.startActivity(intent)
    }

    fun startProgramList(context: Context, event: CommunityActivityEvent.OpenPlanningScreen) {
        // isLiveMode picks the live carousel intent over the program list; both receive the same
        // arguments in the same order.
        val intent = if (event.isLiveMode) {
            navigator.createProgramCarouselLiveModeIntent(context, event.viewId, event.eventId, event.label, event.color)
        } else {
            navigator.createProgramListActivityIntent(context, event.viewId, event.eventId, event.label, event.color)
        }
        context.startActivity(intent)
    }

    fun startProducts(context: Context, event: CommunityActivityEvent.OpenProductsScreen) {
        // The event id becomes an event content context inside the product parameters.
        val intent = navigator.createProductsActivityIntent(
            context = context,
            ProductActivityParams(
                viewId = event.viewId,
                categoryId = event.categoryId,
                activityContext = ContentContext.Event(eventId = event.eventId),
                label = event.label,
                color = event.color,
            )
        )

        context.startActivity(intent)
    }

    fun startMapsPeople(context: Context, event: CommunityActivityEvent.OpenMapScreen) {
        // MapParameters is built positionally from key, venue id, null, event id and name, so this
        // order must match its constructor.
        val intent = navigator.createMapsPeopleActivityIntent(
            context,
            MapParameters(
                event.mapApiKey,
                event.mapVenueId,
                null,
                event.eventId,
                event.name
            ),
            event.color
        )
        context.startActivity(intent)
    }

    fun startConversations(context: Context, event: CommunityActivityEvent.OpenChatRoomScreen){
        // Unlike the other launchers, this passes only the event name and no event id.
        val intent = navigator.createConversationsActivityIntent(
            context = context,
            eventName = event.eventName,
            title = event.title,
            color = event.color,
            viewId = event.viewId
        )
        context.startActivity(intent)
    }

    fun startBrileDor(context: Context, event: CommunityActivityEvent.OpenMyVisitScreen){
        // The screen always opens on the schedule tab; the set of tabs comes from the event's
        // configuration.
        val intent = navigator.createBrileDorActivityIntent(
            context = context,
            eventId = event.eventId,
            eventName = event.eventName,
            tabs = event.brileDorConfig,
            defaultTab = MyVisitTabType.SCHEDULE,
            color = event.color
        )
        context.startActivity(intent)
    }
}
