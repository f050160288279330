/*
 * Shows the notifications screen as a paging list of requests and activities, and turns each row
 * action into a navigation step or a view model call. The fragment passes itself to
 * NotificationsRecyclerAdapter for both callback parameters, so every row action comes back to one
 * of its override methods. Navigation that needs data from the view model, such as meeting or user
 * details, arrives as NotificationAction values on uiState, which onViewCreated observes and
 * passes to handleEvents. Actions that need only the tapped item start an activity or a nav
 * destination directly. createViews sets the binding that the other view methods read, so they
 * need the view to exist.
 */
package com.dravono.apps.android.ui.notification

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.SimpleItemAnimator
import app.di.core.AppColoring
import app.notification.model.ConnectionActivity
import app.notification.model.EventActivity
import app.notification.model.ExhibitorActivity
import app.notification.model.ExhibitorInfo
import app.notification.model.MeetingActivity
import app.notification.model.UrlActivity
import com.dravono.apps.android.databinding.FragmentNotificationsBinding
import app.util.ScopeId
import app.contacts.PersonEntityMapper
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.notification.activity.model.Activity
import com.dravono.apps.android.ui.notification.activity.model.SessionActivity
import com.dravono.apps.android.ui.notification.activity.model.SessionRateActivity
import com.dravono.apps.android.ui.notification.request.model.ConnectionRequest
import com.dravono.apps.android.ui.notification.request.model.MeetingRequest
import com.dravono.apps.android.ui.notification.request.model.RequestItem
import com.dravono.apps.android.ui.notification.request.model.Requester
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.list.PagingListFragment
import com.dravono.apps.core.ui.base.list.PagingViews
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.details.ExhibitorCarouselContext
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import com.dravono.apps.feature.sessions.rate.RateSessionData
import com.dravono.apps.feature.sessions.rate.SessionRateFragmentArgs
import navigation.AppNavigator
import javax.inject.Inject

class NotificationsFragment : PagingListFragment<NotificationItem, NotificationsViewState, NotificationListViewModel>(),
    NotificationsRecyclerAdapter.Callbacks, ToolbarFragment {

    @Inject
    lateinit var navigator: AppNavigator

    /**
     * The fragment fills both adapter constructor roles, and because the adapter is created with
     * the fragment it lasts longer than any one view instance.
     */
    override val adapter = NotificationsRecyclerAdapter(this, this)
    /**
     * The cleanup lambda detaches the adapter from the recycler view, so the adapter, which lives
     * as long as the fragment, is not left attached to an old view.
     */
    private var binding: FragmentNotificationsBinding by viewBinding { it.recyclerView.adapter = null }

    override fun getToolbar(): Toolbar = binding.toolbarLayout.toolbarIncluded.toolbarView

    override fun createViewModel() = ViewModelProvider(this, viewModelFactory)
            .get(NotificationListViewModel::class.java)

    override fun createViews(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): PagingViews {
        binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        // PagingViews gets the root, the list and the swipe-refresh layout, and its fourth slot is
        // left null.
        return PagingViews(binding.root, binding.recyclerView, binding.swipeRefresh, null)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        // Observing with viewLifecycleOwner ties the subscription to the view, so a recreated view
        // adds a fresh observer instead of stacking on an old one.
        viewModel.uiState.observe(viewLifecycleOwner) {
            handleEvents(it)
        }
    }

    private fun handleEvents(event: NotificationAction) {
        when (event) {
            is NotificationAction.OpenMeetingDetails -> {
                startActivity(navigator.createMeetingActivityIntent(requireContext(), event.eventId, event.meetingId, event.manageMeetingUrl))
            }
            is NotificationAction.OpenUserDetails -> openPeopleCarousel(event.user)
        }
    }

    private fun openPeopleCarousel(user: Requester) {
        // Event people and plain users map to different entity types, but both open the same
        // carousel intent, with null as its third argument.
        val personEntity = when(user) {
            is Requester.EventPerson -> PersonEntityMapper.toEventPersonEntity(user.simpleEventPerson)
            is Requester.User -> PersonEntityMapper.toUserEntity(user.simpleUser)
        }
            startActivity(
                PeopleCarouselActivity.createIntentForUser(
                    requireContext(),
                    personEntity,
                    null
                )
            )
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.errorView.setColoring(coloring)
    }

    /**
     * clearCache is called on the view model each time the fragment attaches, which is before its
     * view is created.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        viewModel.clearCache()
    }

    override fun onSeeAllClicked(group: HorizontalRequestsItem) {
        navigateToSection(group.id)
    }

    override fun onHeaderActionButtonClicked(header: HeaderItem) {
        navigateToSection(header.id)
    }

    /**
     * Only "meeting_requests" and "connection_requests" have destinations. "activities" and any
     * unknown id both give null.
     */
    private fun navigateToSection(id: String) {
        val directions = when (id) {
            "meeting_requests" -> {
                NotificationFragmentDirections.actions.meetingRequests()
            }
            "connection_requests" -> {
                NotificationFragmentDirections.actions.connectionRequests()
            }
            "activities" -> {
                null
            }
            else -> null
        }
        // Sections without a destination mark all activities as seen instead
        directions?.let {
            // navigate returns Unit, so let yields a non-null value here and the elvis branch runs
            // only when directions is null.
            findNavController().navigate(it)
        } ?: viewModel.markAllActivitiesSeenRemotely()
    }

    /**
     * When a row is seen it is passed on as showActivityDetail.
     */
    override fun onSeen(activity: Activity) {
        viewModel.showActivityDetail(activity)
    }

    /**
     * MeetingActivity is the only case handed to the view model. The other cases open a screen
     * directly from data already on the item.
     */
    override fun onClicked(activity: Activity) {
        when (activity) {
            is MeetingActivity -> viewModel.showActivity(activity)
            is ConnectionActivity -> {
                openPeopleCarousel(activity.user)
            }
            is UrlActivity -> openWebView(activity.url, activity.title)
            is EventActivity -> openEventUri(activity.event.id)
            is ExhibitorActivity -> openBravano(activity.exhibitor)
            is SessionActivity -> openSession(activity.sessionInfo.id, activity.sessionInfo.eventInfo.id)
        }
    }

    override fun onMeetingCallClicked(activity: MeetingActivity) {
        viewModel.onActivityClick(activity)
    }

    /**
     * The tapped star value becomes the starting rating of the rate screen. For example, a rating
     * of 4.0 on session "s1" navigates with RateSessionData("s1", its name, 4.0, the feedback
     * text, currentRate) together with the session's event id.
     */
    override fun onRate(activity: SessionRateActivity, rating: Float) {
        val sessionTitle = activity.sessionInfo.name
        val sessionId = activity.sessionInfo.id
        val sessionSubtitle = activity.feedback

        val sessionRateArgs = SessionRateFragmentArgs(
            RateSessionData(sessionId, sessionTitle, rating, sessionSubtitle, activity.currentRate),
            activity.sessionInfo.eventInfo.id
        )

        findNavController().navigate(R.id.nav_session_rate, sessionRateArgs.toBundle())
    }

    override fun onChatButtonClicked(profile: Requester) {
        // Returns early while detached, because every intent here needs a context.
        // createChatParticipant can also return null, and then no chat opens.
        val context = context ?: return
        val userAndEvent = createChatParticipant(profile) ?: return
        startActivity(
            ChatRoomActivity.createUserIntent(
                context,
                userAndEvent.userId,
                userAndEvent.eventId,
                null,
                false
            )
        )
    }

    /**
     * An event person with no userId gives null. Its event id comes from the person's scope:
     * Event2 gives its eventId and Community2 gives null. A plain User always gets a null event
     * id.
     */
    private fun createChatParticipant(profile: Requester): UserIdAndEventId? {
        return when (profile) {
            is Requester.EventPerson -> {
                val userId = profile.simpleEventPerson.userId ?: return null
                val eventId = when(val personContext = profile.simpleEventPerson.personContext) {
                    is ScopeId.Community2 -> null
                    is ScopeId.Event2 -> personContext.eventId
                }
                UserIdAndEventId(userId, eventId)
            }
            is Requester.User -> UserIdAndEventId(profile.simpleUser.userId, null)
        }
    }

    /**
     * The request callbacks pass only the request id to the view model.
     */
    override fun onConnectionRequestClicked(request: ConnectionRequest) {
        viewModel.openConnectionRequest(request.id)
    }

    override fun onMeetingRequestClicked(request: MeetingRequest) {
        viewModel.openMeetingRequest(request.id)
    }

    override fun onRequestAccepted(request: RequestItem) {
        viewModel.acceptRequest(request.id)
    }

    override fun onRequestRejected(request: RequestItem) {
        viewModel.rejectRequest(request.id)
    }

    private fun openWebView(url: String, title: String) {
        val context = context ?: return
        startActivity(WebViewActivity.createIntent(context, url, title))
    }

    private fun openSession(sessionId: String, eventId: String) {
        val context = context ?: return
        startActivity(ProgramCarouselActivity.newIntentForProgramId(context, sessionId, eventId))
    }

    /**
     * The explicit component sends this VIEW intent for the event URL to MainActivity rather than
     * to another app. CLEAR_TOP reuses a MainActivity already in the task and closes the
     * activities above it.
     */
    private fun openEventUri(eventId: String) {
        val ctx = context ?: return
        val eventUrl: String = WebLinkOpener.buildEventUrl(eventId)
        val eventIntent = Intent(Intent.ACTION_VIEW, Uri.parse(eventUrl))
        eventIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        eventIntent.component = ComponentName(ctx, MainActivity::class.java)
        startActivity(eventIntent)
    }

    /**
     * Only the actionId of the generated directions is used, and the bundle comes from
     * BravanoActivity.createFactoryBundle. The factory gets a one-element id list with start index
     * 0, so the carousel shows just this exhibitor.
     */
    private fun openBravano(info: ExhibitorInfo) {
        val directions = NotificationFragmentDirections.actions.bravano()
        val eventId = info.eventId
        val args = BravanoActivity.createFactoryBundle(
            ExhibitorFragmentFactory.ofIds(ExhibitorCarouselContext.Event(eventId), listOf(info.id), 0)
        )
        findNavController().navigate(
            directions.actionId,
            args
        )
    }

    /**
     * Logged-in users see the empty explanation with the action text cleared. Guests see the guest
     * text and a login action whose click calls onRetry.
     */
    override fun showErrorState() {
        binding.errorView.visibility = View.VISIBLE
        if (state.isLoggedIn) {
            binding.errorView.message = getString(R.string.notifications_empty_view_explanation)
            binding.errorView.actionText = null
        } else {
            binding.errorView.message = getString(R.string.notifications_empty_view_explanation_guest)
            binding.errorView.actionText = getString(R.string.common_login)
            binding.errorView.onActionClickedListener = {
                viewModel.onRetry()
            }
        }
    }

    override fun hideEmptyView() {
        binding.errorView.visibility = View.GONE
    }

    /**
     * An empty result shows the same view and text as the error state.
     */
    override fun showNoResultsState() = showErrorState()

}
