/*
 * Implements the navigation contracts of core UI, chat, login, scan, people, BrileDor, sessions,
 * exhibitors, meetings and maps in a single injectable class. Nearly every method forwards its
 * arguments unchanged to a static factory on the target activity and returns that Intent, which
 * the caller still has to start. The class keeps no state, so its methods can be called in any
 * order on any instance. Several overloads and differently named methods end in the same factory
 * call, so changing one target can mean changing its twins as well.
 */
package navigation

import android.content.Context
import android.content.Intent
import android.net.Uri

import androidx.annotation.ColorInt

import app.event2.BookmarkScope
import com.dravono.apps.android.ui.edit.GenericEditActivity
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.main.SessionExpiredActivity
import com.dravono.apps.core.common.toUri
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.CoreUINavigator
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.feature.chat.ChatNavigator
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.video.VonageVideoActivity
import com.dravono.apps.feature.community.event.details.EventAccessDeniedActivity
import com.dravono.apps.feature.bravano.ExhibitorCarouselContextMapper
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.ExhibitorNavigator
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.items.details.ProductCarouselActivity
import com.dravono.apps.feature.login.LoginNavigator
import com.dravono.apps.feature.login.LoginWebViewActivity
import com.dravono.apps.feature.login.RegistrationWebViewActivity
import com.dravono.apps.feature.login.welcome.WelcomeActivity
import com.dravono.apps.feature.meetings.MeetingActivity
import com.dravono.apps.feature.meetings.MeetingNavigator
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.feature.briledor.BrileDorNavigator
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.sessions.SessionsNavigator
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.legacy.phone.SignupOnboardingActivity
import com.dravono.apps.maps.MapIndoorsActivity
import com.dravono.apps.maps.MapNavigator
import app.contacts.Editable
import app.contacts.PersonEntity
import exhibitor2.Exhibitor
import app.map.MapParameters
import app.model.list.Program
import video.VonageVideoConfig

import javax.inject.Inject

/**
 * Has no fields and a no-argument injected constructor, so every instance behaves the same.
 */
class AppNavigator @Inject constructor() :
    CoreUINavigator,
    ChatNavigator,
    LoginNavigator,
    ScanNavigator,
    PeopleNavigator,
    BrileDorNavigator,
    SessionsNavigator,
    ExhibitorNavigator,
    MeetingNavigator,
    MapNavigator {

    /**
     * Builds the view intent for a given URI, whereas mainActivityIntent below builds the plain
     * launch intent without one.
     */
    override fun mainActivity(context: Context, uri: Uri) = MainActivity.createViewIntent(context, uri)

    /**
     * Uses the same ChatRoomActivity.createUserIntent factory as createChatRoomActivityIntent,
     * passing userName where those methods pass a title and leaving out asSelfUser.
     */
    override fun chatUserActivity(context: Context, userId: String, eventId: String?, userName: String?, initVideo: Boolean) =
        ChatRoomActivity.createUserIntent(context, userId, eventId, userName, initVideo)

    override fun mainActivityIntent(context: Context) = MainActivity.createIntent(context)

    override fun connectActivity(context: Context) = WelcomeActivity.createIntent(context)

    /**
     * The edited values are read back under the key returned by genericEditActivityKeyData.
     */
    override fun genericEditActivity(context: Context, title: String, editables: List<Editable>) = GenericEditActivity.createIntent(context, title, editables)

    /**
     * Returns a constant key instead of an Intent, so changing it changes the key seen by every
     * caller of this method.
     */
    override fun genericEditActivityKeyData() = "data"

    /**
     * Same factory as userDetails with a PersonEntity, but it passes no eventId argument at all
     * rather than null.
     */
    override fun personDetails(context: Context, profile: PersonEntity): Intent {
        return PeopleCarouselActivity.createIntentForUser(context, profile)
    }

    /**
     * Produces the same Intent as the list overload of createProgramCarouselActivityIntent for the
     * same list and index.
     */
    override fun programDetails(context: Context, allProgram: List<Program>, index: Int): Intent {
        return ProgramCarouselActivity.newIntentForCarousel(context, allProgram, index)
    }

    /**
     * The fourth factory argument is always true here, and callers cannot change it.
     */
    override fun signUpIntent(context: Context, refreshToken: String, accessToken: String) = SignupOnboardingActivity.createIntent(context, refreshToken, accessToken, true)

    override fun sessionExpiredActivity(context: Context) = SessionExpiredActivity.newIntent(context)

    override fun createLoginWebViewActivity(context: Context, eventId: String?, shouldPerformLogin: Boolean) = LoginWebViewActivity.createIntent(context, eventId, shouldPerformLogin)

    override fun createRegistrationWebViewActivity(context: Context, eventId: String, eventSlug: String) = RegistrationWebViewActivity.createIntent(context, eventId, eventSlug)

    /**
     * This overload omits eventId entirely, while the next one forwards a possibly null eventId.
     */
    override fun userDetails(context: Context, userId: String) = PeopleCarouselActivity.createIntentForUserId(context, userId)

    override fun userDetails(context: Context, userId: String, eventId: String?) = PeopleCarouselActivity.createIntentForUserId(context, userId, eventId)

    /**
     * Identical to the single-user createPeopleCarouselActivityIntent overload.
     */
    override fun userDetails(context: Context, user: PersonEntity, eventId: String?) = PeopleCarouselActivity.createIntentForUser(context, user, eventId)

    /**
     * The position is passed through without any bounds check against the size of users.
     */
    override fun createPeopleCarouselActivityIntent(
        context: Context,
        users: List<PersonEntity>,
        position: Int,
        eventId: String?,
    ) = PeopleCarouselActivity.createCarouselIntent(context, users, position, eventId)

    override fun createPeopleCarouselActivityIntent(
        context: Context,
        user: PersonEntity,
        eventId: String?,
    ) = PeopleCarouselActivity.createIntentForUser(context, user, eventId)

    /**
     * Unlike mainActivity, this builds an explicit ACTION_VIEW intent directly, pointing at
     * MainActivity with the link parsed as its data URI.
     */
    override fun universalLinkActivity(context: Context, universalLink: String) = Intent(Intent.ACTION_VIEW, universalLink.toUri(), context, MainActivity::class.java)

    /**
     * All six arguments, including the tab config, default tab and colour, are forwarded unchanged
     * to BrileDorActivity.newIntent.
     */
    override fun createBrileDorActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int,
    ) = BrileDorActivity.newIntent(context, eventId, eventName, tabs, defaultTab, color)

    /**
     * Builds the same intent as createBrileDorActivityIntent with the same arguments.
     */
    override fun createVisitsActivityIntent(
        context: Context,
        eventId: String,
        eventName: String,
        tabs: BrileDorConfig,
        defaultTab: MyVisitTabType,
        @ColorInt color: Int,
    ) = BrileDorActivity.newIntent(context, eventId, eventName, tabs, defaultTab, color)

    /**
     * Opens a chat with a participant through createUserIntent, leaving initVideo and asSelfUser
     * to that factory's own handling.
     */
    override fun createChatRoomActivityIntent(context: Context, chatParticipantId: String, eventId: String?, title: String?) = ChatRoomActivity.createUserIntent(context, chatParticipantId, eventId, title)

    /**
     * Opens an existing room by its id and passes null as the factory's second argument.
     */
    override fun createChatRoomActivityIntent(context: Context, chatRoomId: String) = ChatRoomActivity.createIntent(context, chatRoomId, null)

    override fun createEventAccessDeniedActivity(context: Context) = EventAccessDeniedActivity.createIntent(context)

    /**
     * This is the only chat overload that forwards asSelfUser.
     */
    override fun createChatRoomActivityIntent(
        context: Context,
        userId: String,
        eventId: String?,
        title: String?,
        initVideo: Boolean,
        asSelfUser: Boolean,
    ): Intent = ChatRoomActivity.createUserIntent(context, userId, eventId, title, initVideo, asSelfUser)

    /**
     * A null manageMeetingUrl is forwarded as it is.
     */
    override fun createMeetingActivityIntent(context: Context, eventId: String, meetingId: String, manageMeetingUrl: String?): Intent = MeetingActivity.createIntent(context, eventId, meetingId, manageMeetingUrl)

    /**
     * Wraps the event id in an event bookmark scope whose bookmark state starts as
     * Available.Unset, so the caller supplies no bookmark state.
     */
    override fun exhibitorDetails(context: Context, exhibitorId: String, eventId: String): Intent =
        BravanoActivity.createExhibitorIntent(context, exhibitorId, BookmarkScope.Event(eventId, BookmarkState.Available.Unset))

    /**
     * Forwards full Exhibitor objects and a start index, unlike createBravanoActivityIntent, which
     * works from ids.
     */
    override fun createExhibitorActivityIntent(context: Context, bravano: List<Exhibitor>, index: Int) = BravanoActivity.createListIntent(context, bravano, index)

    /**
     * Instead of passing ids straight to the activity, this builds a fragment factory first and
     * ships it inside the intent bundle.
     */
    override fun createBravanoActivityIntent(
        context: Context,
        exhibitorContext: BookmarkScope,
        ids: List<String>,
        index: Int,
        @ColorInt color: Int,
    ): Intent {
        // The bookmark scope is mapped to a carousel context first, and then the factory is built
        // from that context, the ids and the start index.
        val fragment =
            ExhibitorFragmentFactory.ofIds(
                ExhibitorCarouselContextMapper.toCarouselContext(exhibitorContext),
                ids,
                index,
            )
        // The factory is serialised into a bundle, and the colour is passed separately to the
        // start intent.
        return BravanoActivity.createStartIntent(context, BravanoActivity.createFactoryBundle(fragment), color)
    }

    override fun createMapsPeopleActivityIntent(context: Context, mapParameters: MapParameters, @ColorInt color: Int) = MapIndoorsActivity.createIntent(context, mapParameters)

    /**
     * Single-program entry point, while the next overload opens a carousel at a position within a
     * list.
     */
    override fun createProgramCarouselActivityIntent(context: Context, program: Program) = ProgramCarouselActivity.newIntentForProgram(context, program)

    override fun createProgramCarouselActivityIntent(context: Context, program: List<Program>, position: Int) = ProgramCarouselActivity.newIntentForCarousel(context, program, position)

    /**
     * Opens one product by id within a content context, while the next overload opens a carousel
     * over a product list.
     */
    override fun createProductCarouselActivityIntent(context: Context, productId: String, contentContext: ContentContext) = ProductCarouselActivity.createProductIntent(context, productId, contentContext)

    override fun createProductCarouselActivityIntent(context: Context, products: List<Product>, position: Int) = ProductCarouselActivity.createCarouselIntent(context, products, position)

    /**
     * Passes the video config and event id straight to VonageVideoActivity.
     */
    override fun vonageVideoActivityIntent(context: Context, config: VonageVideoConfig, eventId: String) = VonageVideoActivity.createIntentWithConfig(context, config, eventId)
}
