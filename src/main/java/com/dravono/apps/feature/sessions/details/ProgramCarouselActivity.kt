/*
 * Hosts a navigation graph whose start destination is either a swipeable carousel of program
 * details or a program playlist, chosen by the Intent that the companion builds. The companion
 * turns each request into a StartMode and puts its destination id and argument bundle in the
 * Intent. onCreate reads the id back to set the graph's start destination, and the bundle is
 * exposed as savedState. In picture-in-picture, a home press published through
 * HomeButtonPressedRelay finishes the activity; the activity publishes that press itself in
 * onUserLeaveHint.
 */
package com.dravono.apps.feature.sessions.details

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.CarouselDataFactory
import com.dravono.apps.core.common.requireBundle
import com.dravono.apps.core.common.requireInt
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.program.SeatsInfo
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.feature.sessions.playlist.ProgramPlaylistFragmentArgs
import app.model.list.Program
import sessionsresources.NavigationGraphs
import sessionsresources.NavigationIds
import java.time.ZonedDateTime
import javax.inject.Inject

class ProgramCarouselActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {

    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]
    }

    override fun getNavGraphId() = NavigationGraphs.PROGRAM_CAROUSEL
    /**
     * Read lazily because an Activity's intent is not available while its properties are first
     * initialized.
     */
    private val argsLazy = lazy { intent.requireBundle(EXTRA_ARGS) }
    override val savedState: Bundle? by argsLazy
    private val destinationIdLazy = lazy { intent.requireInt(EXTRA_DESTINATION_ID) }
    private val destinationId by destinationIdLazy
    override fun getScreenName() = "ProgramCarousel"

    /**
     * No view state is rendered; the screen's content comes only from the nav graph destinations.
     */
    override fun render(state: ViewState) {
        // Do nothing
    }

    @Inject
    lateinit var communicator: HomeButtonPressedRelay

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the graph's start destination with the id from the Intent, for example
        // NavigationIds.PLAYLIST for an intent built by newIntentForPlaylist.
        initNav { graph ->
            graph.setStartDestination(destinationId)
        }
        addDisposable(
            communicator.pressedState.subscribeBy {
                // Both conditions must hold. A true emitted while the activity is not in
                // picture-in-picture is ignored.
                if (isInPictureInPictureMode && it) {
                    finish()
                }
            },
        )
    }

    override fun onUserLeaveHint() {
        super.onUserLeaveHint()
        // This runs when the user chooses to leave, for example by pressing Home. Publishing true
        // lets the subscription in onCreate finish the activity if it is in picture-in-picture.
        communicator.setPressedState(true)
    }

    /**
     * Pairs a nav destination id with its argument bundle. These two subclasses are the only
     * inputs createIntent receives.
     */
    private sealed class StartMode(
        @IdRes val destinationId: Int,
        val startArgs: Bundle,
    ) {
        class ProgramStartMode(
            args: ProgramCarouselFragmentArgs,
        ) : StartMode(NavigationIds.PROGRAM_CAROUSEL, args.toBundle())

        class PlaylistStartMode(
            args: ProgramPlaylistFragmentArgs,
        ) : StartMode(NavigationIds.PLAYLIST, args.toBundle())
    }

    companion object {
        private const val EXTRA_ARGS = "destinationArgs"
        private const val EXTRA_DESTINATION_ID = "destinationId"

        fun newIntentForProgram(
            context: Context,
            program: Program,
        ): Intent = newIntentForCarousel(context, listOf(program))

        /**
         * Only id and eventId come from the caller. The other fields are fixed defaults: both
         * times are set to now, the title is empty and bookmarking is off.
         */
        fun newIntentForProgramId(
            context: Context,
            programId: String,
            eventId: String,
        ): Intent {
            val program = Program(
                id = programId,
                eventId = eventId,
                beginsAt = ZonedDateTime.now(),
                endsAt = ZonedDateTime.now(),
                title = "",
                isBookmarked = false,
                tags = null,
                infoItems = null,
                bravano = emptyList(),
                description = null,
                canBookmark = false,
                groupBy = null,
                format = ProgramFormat.UNKNOWN,
                seatsInfo = SeatsInfo.Unlimited,
                isSessionStillAvailable = false,
            )
            return newIntentForCarousel(context, listOf(program))
        }

        @JvmStatic
        fun newIntentForCarousel(
            context: Context,
            program: List<Program>,
            position: Int = 0,
        ): Intent {
            // Reduces each Program to a SimpleProgramInfo, the type ProgramFragmentFactory holds.
            val simpleProgramsSingleDay = program.map {
                SimpleProgramInfo(
                    id = it.id,
                    eventId = it.eventId,
                    title = it.title,
                    isBookmarked = it.isBookmarked,
                    startsAt = it.beginsAt,
                    endsAt = it.endsAt,
                    format = it.format,
                )
            }
            val funnel = CarouselDataFactory()
            // From here on the window's own list and index are used instead of the input list and
            // position.
            val funnelViewModel = funnel.createWindow(simpleProgramsSingleDay, position)
            // The factory goes into the fragment args. Its startIndex equals startPosition, so
            // only the page opened first gets the display hint.
            val fragmentFactory = ProgramFragmentFactory(funnelViewModel.list, funnelViewModel.index)
            val startMode = StartMode.ProgramStartMode(
                ProgramCarouselFragmentArgs(
                    startPosition = funnelViewModel.index,
                    factory = fragmentFactory,
                ),
            )
            return createIntent(context, startMode)
        }

        fun newIntentForPlaylist(
            context: Context,
            viewId: String,
            eventId: String,
            label: String,
            color: Int,
        ): Intent {
            val startMode = StartMode.PlaylistStartMode(
                ProgramPlaylistFragmentArgs(viewId, eventId, label, color),
            )
            return createIntent(context, startMode)
        }

        /**
         * Both extras are always set together, and onCreate and savedState read them back by the
         * same keys.
         */
        private fun createIntent(
            context: Context,
            startMode: StartMode,
        ): Intent =
            Intent(context, ProgramCarouselActivity::class.java)
                .putExtra(EXTRA_ARGS, startMode.startArgs)
                .putExtra(EXTRA_DESTINATION_ID, startMode.destinationId)
    }
}
