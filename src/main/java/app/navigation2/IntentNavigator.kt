/*
 * Implements CommunityNavigator by turning navigation requests into Intents, a PendingIntent or a
 * Bundle, mostly by forwarding arguments to a static factory on the target activity. Only a few
 * paths do more. The event deep link builds a PendingIntent through the Navigation component, and
 * the exhibitor paths translate argument types before reaching BravanoActivity. Three
 * createBravanoActivityIntent overloads cover a ready-made start bundle, one exhibitor id, and a
 * carousel over a list of ids.
 */
package app.navigation2

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import app.community.converters.CommunityTab
import app.event2.BookmarkScope
import app.bravano.nav.ActivityTarget
import app.bravano.nav.BravanoActivityBundleArgs
import app.bravano.nav.ProductActivityParams
import app.map.MapParameters
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.conversation.list.ConversationsActivity
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.feature.community.event.details.EventFragmentArgs
import com.dravono.apps.feature.bravano.ExhibitorContext
import com.dravono.apps.feature.bravano.ExhibitorCarouselContextMapper
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.BravanoActivityArgs
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.items.list.ProductsActivity
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.feature.briledor.MyCommunityVisitsActivity
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.list.PeopleListActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.list.ProgramListActivity
import com.dravono.apps.maps.MapIndoorsActivity
import javax.inject.Inject

/**
 * Has no fields, so any instance behaves the same and each result depends only on the call's
 * arguments.
 */
class IntentNavigator @Inject constructor() : CommunityNavigator {

    override fun createConversationsActivityIntent(
        context: Context,
        eventName: String,
        title: String,
        @ColorInt color: Int,
        viewId: String
    ): Intent {
        return ConversationsActivity.createIntent(context, eventName, title, color, viewId)
    }

    /**
     * Returns a PendingIntent that opens MainActivity on the event screen of the nav_main graph,
     * with the back stack that the deep-link builder derives from that graph.
     */
    override fun createEventFragmentPendingIntent(
        eventId: String,
        communityId: String,
        fragment: Fragment
    ): PendingIntent {
        // The typed navigation args become the Bundle from which eventFragment reads eventId and
        // communityId.
        val args = EventFragmentArgs(
            eventId = eventId,
            communityId = communityId
        ).toBundle()

        // With FLAG_UPDATE_CURRENT, a matching PendingIntent that already exists keeps its
        // identity but takes the extras from this call. The !! throws NullPointerException if the
        // builder returns no PendingIntent.
        val pendingIntent =
            NavHostFragment.findNavController(fragment).createDeepLink().setGraph(R.navigation.nav_main)
                .setDestination(R.id.eventFragment)
                .setArguments(args)
                .setComponentName(MainActivity::class.java)
                .createTaskStackBuilder()
                .getPendingIntent(133, PendingIntent.FLAG_UPDATE_CURRENT)!!

        return pendingIntent
    }

    /**
     * Builds BravanoActivity start arguments from generic bundle args, copying viewId, label and
     * color and translating the target.
     */
    override fun createExhibitorBundle(
        exhibitorActivityBundleArgs: BravanoActivityBundleArgs
    ): Bundle {
        // ActivityTarget and ExhibitorContext have matching Event and Community cases. Because
        // this when is an expression with no else, a new ActivityTarget subtype stops compilation
        // until it gets a branch here.
        val newExhibitorContext: ExhibitorContext = when (val context: ActivityTarget = exhibitorActivityBundleArgs.context) {
            is ActivityTarget.Event -> ExhibitorContext.Event(context.eventId)
            is ActivityTarget.Community -> ExhibitorContext.Community(context.communityId)
        }
        // The label becomes the header title and the color becomes the header color. The result is
        // meant for the Bundle overload of createBravanoActivityIntent.
        return BravanoActivity.createArgsBundle(
            BravanoActivityArgs(
                context = newExhibitorContext,
                viewId = exhibitorActivityBundleArgs.viewId,
                label = exhibitorActivityBundleArgs.label,
                color = exhibitorActivityBundleArgs.color
            )
        )
    }

    /**
     * Takes ready-made start arguments. The list overload below ends in the same
     * BravanoActivity.createStartIntent call with a bundle it builds itself.
     */
    override fun createBravanoActivityIntent(
        context: Context,
        startDestArgs: Bundle,
        @ColorInt color: Int
    ): Intent {
        return BravanoActivity.createStartIntent(context, startDestArgs, color)
    }

    /**
     * Forwards the nullable eventId and the login flag by name to the factory of
     * LoginWebViewActivity.
     */
    override fun createLoginWebViewActivity(
        context: Context,
        eventId: String?,
        shouldPerformLogin: Boolean
    ): Intent {
        return LoginWebViewActivity.createIntent(
            context = context,
            eventId = eventId,
            shouldPerformLogin = shouldPerformLogin
        )
    }

    /**
     * Plain entry into MainActivity, without the deep-link back stack built for the event screen.
     */
    override fun createMainActivityIntent(
        context: Context
    ): Intent {
        return MainActivity.createIntent(context)
    }

    override fun createMapsPeopleActivityIntent(
        context: Context,
        mapParameters: MapParameters,
        @ColorInt color: Int
    ): Intent {
        return MapIndoorsActivity.createIntent(context, mapParameters)
    }

    /**
     * Named arguments keep the differing parameter order between this signature and newIntent
     * harmless.
     */
    override fun createMyCommunityActivityIntent(
        context: Context,
        communityId: String,
        viewName: String,
        tabs: List<CommunityTab>,
        @ColorInt color: Int
    ): Intent {
        return MyCommunityVisitsActivity.newIntent(
            context = context,
            communityId = communityId,
            tabs = tabs,
            viewName = viewName,
            color = color
        )
    }

    /**
     * Arguments are passed by position. If newIntent reorders parameters of the same type, such as
     * eventId and eventName, they would be swapped without a compile error.
     */
    override fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int
    ): Intent {
        return BrileDorActivity.newIntent(
            context,
            eventId,
            eventName,
            tabs,
            defaultTab,
            color
        )
    }

    /**
     * Opens the people carousel on one user within an event.
     */
    override fun createPeopleCarouselActivityIntent(
        context: Context,
        userId: String,
        eventId: String
    ): Intent {
        return PeopleCarouselActivity.createIntentForUserId(context, userId, eventId)
    }

    /**
     * The four String arguments in a row are positional, so their order must match
     * PeopleListActivity.newIntent, or values are swapped silently.
     */
    override fun createPeopleListActivityIntent(
        context: Context,
        viewId: String,
        eventId: String,
        eventName: String,
        label: String,
        @ColorInt color: Int
    ): Intent {
        return PeopleListActivity.newIntent(context, viewId, eventId, eventName, label, color)
    }

    override fun createProductCarouselActivityIntent(
        context: Context,
        productId: String,
        contentContext: ContentContext
    ): Intent {
        return ProductCarouselActivity.createProductIntent(context, productId, contentContext)
    }

    /**
     * Unpacks ProductActivityParams into the positional arguments of
     * ProductsActivity.createIntent.
     */
    override fun createProductsActivityIntent(
        context: Context,
        productActivityParams: ProductActivityParams
    ): Intent {
        return ProductsActivity.createIntent(
            context,
            productActivityParams.viewId,
            productActivityParams.categoryId,
            productActivityParams.activityContext,
            productActivityParams.label,
            productActivityParams.color
        )
    }

    /**
     * Starts the program carousel from a single program id; the live-mode method below starts it
     * from a view's playlist with label and color instead.
     */
    override fun createProgramCarouselActivityIntent(
        context: Context,
        programId: String,
        eventId: String
    ): Intent {
        return ProgramCarouselActivity.newIntentForProgramId(context, programId, eventId)
    }

    override fun createProgramCarouselLiveModeIntent(
        context: Context,
        viewId: String,
        eventId: String,
        label: String,
        @ColorInt color: Int
    ): Intent {
        return ProgramCarouselActivity.newIntentForPlaylist(context, viewId, eventId, label, color)
    }

    /**
     * Takes the same arguments as the live-mode intent but opens the list screen.
     */
    override fun createProgramListActivityIntent(
        context: Context,
        viewId: String,
        eventId: String,
        label: String,
        @ColorInt color: Int
    ): Intent {
        return ProgramListActivity.createIntent(context, viewId, eventId, label, color)
    }

    /**
     * Registration forwards both the event id and its slug by name.
     */
    override fun createRegistrationWebViewActivity(
        context: Context,
        eventId: String,
        eventSlug: String
    ): Intent {
        return RegistrationWebViewActivity.createIntent(
            context = context,
            eventId = eventId,
            eventSlug = eventSlug
        )
    }

    /**
     * Opens a single exhibitor and forwards the bookmark flag and the optional redirection source
     * unchanged to BravanoActivity.createExhibitorIntent.
     */
    override fun createBravanoActivityIntent(
        context: Context,
        exhibitorId: String,
        exhibitorContext: BookmarkScope,
        autoBookmarkAfterLoadingExhibitor: Boolean,
        redirectionSource: String?
    ): Intent {
        return BravanoActivity.createExhibitorIntent(
            context = context,
            exhibitorId = exhibitorId,
            exhibitorContext = exhibitorContext,
            autoBookmarkAfterLoadingExhibitor = autoBookmarkAfterLoadingExhibitor,
            redirectionSource = redirectionSource
        )
    }

    /**
     * Opens an exhibitor carousel over ids, starting at index, with color passed to the start
     * intent.
     */
    override fun createBravanoActivityIntent(
        context: Context,
        exhibitorContext: BookmarkScope,
        ids: List<String>,
        index: Int,
        @ColorInt color: Int
    ): Intent {
        // The bookmark scope is converted to the carousel's own context type before the factory is
        // built.
        val carouselContext = ExhibitorCarouselContextMapper.toCarouselContext(exhibitorContext)
        // index is handed on as startPosition with no range check against ids at this point.
        val fragmentFactory = ExhibitorFragmentFactory.ofIds(
            exhibitorCarouselContext = carouselContext,
            exhibitorIds = ids,
            startPosition = index
        )
        // The factory output is wrapped in the same bundle format that the other
        // BravanoActivity entry points use.
        return BravanoActivity.createStartIntent(
            context = context,
            startDestArgs = BravanoActivity.createFactoryBundle(
                bravanoFactory = fragmentFactory
            ),
            color = color
        )
    }

}
