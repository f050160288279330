/*
 * Turns community screen events into started activities. Each method asks the navigator to build
 * an intent from the event's fields and starts it on the given context. Every launch is scoped to
 * the event's community id and carries the event's color.
 */
package com.dravono.apps.feature.community.details

import android.content.Context
import android.content.Intent
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.bravano.nav.ProductActivityParams
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.community.CommunityNavigator
import javax.inject.Inject

class CommunityActionsHandler @Inject constructor(
    private val navigator: CommunityNavigator
) {

    fun openBravano(context: Context, event: CommunityScreen.OpenBravanoScreen) {
        // The bundle is built first because the activity intent is made from it; the color goes
        // both inside the bundle and to the intent.
        val bundle = navigator.createExhibitorBundle(
            exhibitorActivityBundleArgs = BravanoActivityBundleArgs(
                context = ActivityTarget.Community(
                    communityId = event.communityId,
                ),
                viewId = event.viewId,
                label = event.label,
                color = event.color
            )
        )
        val intent = navigator.createBravanoActivityIntent(context, bundle, event.color)
        context.startActivity(intent)
    }

    fun openMyCommunity(context: Context, event: CommunityScreen.OpenMyCommunityScreen) {
        val intent: Intent = navigator.createMyCommunityActivityIntent(
            context = context,
            communityId = event.communityId,
            viewName = event.viewName,
            tabs = event.tabs,
            color = event.color
        )
        context.startActivity(intent)
    }

    fun openProducts(context: Context, event: CommunityScreen.OpenProductsScreen) {
        // Products are opened with a community content context, so the products screen is scoped
        // to this community's id.
        val intent = navigator.createProductsActivityIntent(
            context,
            ProductActivityParams(
                event.viewId,
                event.categoryId,
                activityContext = ContentContext.Community(communityId = event.communityId),
                label = event.label,
                color = event.color
            )
        )
        context.startActivity(intent)
    }


}
