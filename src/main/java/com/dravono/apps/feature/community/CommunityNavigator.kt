/*
 * Declares how the community feature builds the Intents, PendingIntent and Bundles that open other
 * screens, without saying how they are built. It extends ExhibitorNavigation and
 * WebViewNavigation, so one injected navigator covers those screens too. Most methods take a
 * Context plus the ids and labels the target screen needs, and return an Intent that the caller
 * starts itself. The @ColorInt parameters carry a packed ARGB color value, not a color resource
 * id.
 */
package com.dravono.apps.feature.community

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.navigations.ExhibitorNavigation
import com.dravono.apps.core.ui.navigations.WebViewNavigation
import app.event2.BookmarkScope
import app.map.MapParameters
import app.bravano.nav.BravanoActivityBundleArgs
import app.bravano.nav.ProductActivityParams
import app.community.converters.CommunityTab

@Suppress("TooManyFunctions")
interface CommunityNavigator : ExhibitorNavigation,
    WebViewNavigation {

    /**
     * Unlike the other methods, this one builds a PendingIntent from a Fragment instead of a
     * Context, so the result can be fired later on the caller's behalf.
     */
    fun createEventFragmentPendingIntent(eventId: String, communityId: String, fragment: Fragment): PendingIntent

    fun createMainActivityIntent(context: Context): Intent

    /**
     * One of two overloads: this one takes start-destination arguments already packed into a
     * Bundle, such as the result of createExhibitorBundle.
     */
    fun createBravanoActivityIntent(
        context: Context,
        startDestArgs: Bundle,
        @ColorInt color: Int
    ): Intent

    /**
     * Returns a Bundle, which is the type the first createBravanoActivityIntent overload accepts
     * as startDestArgs.
     */
    fun createExhibitorBundle(exhibitorActivityBundleArgs: BravanoActivityBundleArgs): Bundle

    /**
     * Because of the defaults, callers can pass only an exhibitor id and scope, which means no
     * auto-bookmark and a null redirection source.
     */
    fun createBravanoActivityIntent(
        context: Context,
        exhibitorId: String,
        exhibitorContext: BookmarkScope,
        autoBookmarkAfterLoadingExhibitor: Boolean = false,
        redirectionSource: String? = null
    ): Intent

    fun createProductsActivityIntent(
        context: Context,
        productActivityParams: ProductActivityParams
    ): Intent

    fun createMapsPeopleActivityIntent(
        context: Context,
        mapParameters: MapParameters,
        @ColorInt color: Int
    ): Intent

    fun createProgramCarouselLiveModeIntent(
        context: Context,
        viewId: String,
        eventId: String,
        label: String,
        @ColorInt color: Int
    ): Intent

    fun createConversationsActivityIntent(
        context: Context,
        eventName: String,
        title: String,
        @ColorInt color: Int,
        viewId: String
    ): Intent

    fun createProductCarouselActivityIntent(
        context: Context,
        productId: String,
        contentContext: ContentContext
    ): Intent

    /**
     * This carousel takes only ids, with no color or label, unlike the list and live-mode
     * variants.
     */
    fun createPeopleCarouselActivityIntent(context: Context, userId: String, eventId: String): Intent
    fun createProgramCarouselActivityIntent(
        context: Context,
        programId: String,
        eventId: String
    ): Intent

    fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int
    ): Intent

    fun createMyCommunityActivityIntent(
        context: Context,
        communityId: String,
        viewName: String,
        tabs: List<CommunityTab>,
        @ColorInt color: Int
    ): Intent

    fun createProgramListActivityIntent(
        context: Context,
        viewId: String,
        eventId: String,
        label: String,
        @ColorInt color: Int
    ): Intent

    fun createPeopleListActivityIntent(
        context: Context,
        viewId: String,
        eventId: String,
        eventName: String,
        label: String,
        @ColorInt color: Int
    ): Intent
}
