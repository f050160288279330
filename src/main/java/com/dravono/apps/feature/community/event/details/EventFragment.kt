/*
 * Shows one event's details page: a list of sections, a join prompt header, a scan button and an
 * optional user-terms overlay, all driven by the view model. The view model's state goes through
 * renderState, which updates the adapter, toolbar subtitle, colors, refresh indicator, analytics,
 * ad dialog and terms overlay on each emission. One-shot screen events go through
 * handleEventDetailsEvents and become activity launches, web pages, dialogs or back navigation.
 * Deep links come from the fragment arguments, tried on renders until one is handled, and from
 * universal links matched against the event slug. Both paths end in handleDeeplinkRedirection,
 * which needs the view model's event id to be known.
 */
package com.dravono.apps.feature.community.event.details

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.urlEncode
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.UniversalLinkHandler
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import com.dravono.apps.core.ui.utils.prependIcon
import com.dravono.apps.core.ui.utils.setContextSubtitle
import com.dravono.apps.core.ui.utils.slideInDown
import com.dravono.apps.core.ui.utils.slideOutDown
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.feature.community.badge.BadgeDialogFragment
import com.dravono.apps.feature.community.badge.BadgeViewData
import com.dravono.apps.feature.community.databinding.FragmentEventBinding
import com.dravono.apps.feature.community.details.adapter.EventDetailsCallbacks
import com.dravono.apps.feature.community.event.component.UserTermsComposeView as UserTermsDialogView
import com.dravono.apps.feature.scan.base.AvailableScanModes
import com.dravono.apps.feature.scan.base.ScanActivity

import app.event2.BookmarkScope

import app.di.core.AppColoring

import eventpage.EventAdvertisement
import eventpage.Sponsor
import eventpage.SponsorSection

import exhibitor.Destination
import exhibitor.DestinationFactory
import exhibitor.DestinationResolver

import javax.inject.Inject

import logging.Logger

import app.bravano.nav.AppStrings
import app.bravano.nav.DialogBadgeBinding

import app.community.ui.UserTermsDialogState

import config.AppConfig
import eventpage.EmptySection

/**
 * Serves as the adapter's EventDetailsCallbacks target, so list clicks on buttons, sponsors, the
 * address and tweets land in the overrides below.
 */
class EventFragment : ViewModelFragment<EventViewState, EventDetailsViewModel>(),
    UniversalLinkHandler,
    ToolbarFragment,
    EventDetailsCallbacks {

    private companion object

    @Inject
    lateinit var navigator: CommunityNavigator

    @Inject
    lateinit var actionsHandler: CommunityActivityLauncher

    @Inject
    lateinit var eventFragmentArgsLinkResolver: DestinationResolver

    @Inject
    lateinit var config: AppConfig

    /**
     * Set from the result of handling, so it stays false while the event id is unknown or the
     * resolver yields null, and the arguments are resolved again on the next eligible render.
     */
    private var deeplinkHandled = false
    /**
     * Event id for which trackEventShow was last sent, so re-renders of the same event do not
     * report it again.
     */
    private var trackedEventId: String? = null
    /**
     * Parsed on first access only; requireArguments throws if the fragment was created without an
     * arguments bundle.
     */
    private val lazyArgs by lazy { EventFragmentArgs.fromBundle(requireArguments()) }

    /**
     * The cleanup lambda detaches the adapter from the RecyclerView, because the adapter field
     * below belongs to the fragment and is reused when the view is recreated.
     */
    private var binding: FragmentEventBinding by viewBinding { it.recyclerView.adapter = null }
    private val adapter = EventDetailsAdapter(this)
    private val headerColorizer = EventJoinPromptBinder()

    /**
     * Non-null only while the overlay has been added by addTermsDialog and not yet removed by
     * removeTermsDialog.
     */
    private var termsDialogView: UserTermsDialogView? = null

    /**
     * Starts empty, is filled from the arguments in onViewCreated and then from state.eventName.
     * It feeds the toolbar subtitle and the scan screen title.
     */
    private var eventTitle = ""

    /**
     * Used as an expression with no else branch, so the compiler requires every
     * CommunityActivityEvent subtype to be covered; adding a subtype breaks the build until a
     * branch is added here.
     */
    private fun handleEventDetailsEvents(it: CommunityActivityEvent) = when (it) {
        is CommunityActivityEvent.OpenNoop -> startActivity(EventAccessDeniedActivity.createIntent(requireContext()))
        is CommunityActivityEvent.OpenUrl -> openWebPage(it.url, it.title, it.displayToolbar, WebViewContext.Event(it.eventId))
        is CommunityActivityEvent.OpenMap -> openMap(it)
        is CommunityActivityEvent.OpenScanActivity -> startActivity(
            ScanActivity.createIntent(
                requireContext(),
                ScanMode.QR_CODE,
                eventTitle,
                it.eventId,
                AvailableScanModes.QrCodeAndCard
            )
        )
        is CommunityActivityEvent.OpenNothing -> findNavController().navigateUp()
        is CommunityActivityEvent.ShowBadge -> showBadgesDialog(it.title, it.badges)
        is CommunityActivityEvent.OpenChatRoomScreen -> actionsHandler.startConversations(requireContext(), it)
        is CommunityActivityEvent.OpenBravanoScreen -> actionsHandler.startExhibitor(requireContext(), it)
        is CommunityActivityEvent.OpenMapScreen -> actionsHandler.startMapsPeople(requireContext(), it)
        is CommunityActivityEvent.OpenMyVisitScreen -> actionsHandler.startBrileDor(requireContext(), it)
        is CommunityActivityEvent.OpenPeopleScreen -> actionsHandler.startPeopleList(requireContext(), it)
        is CommunityActivityEvent.OpenPlanningScreen -> actionsHandler.startProgramList(requireContext(), it)
        is CommunityActivityEvent.OpenProductsScreen -> actionsHandler.startProducts(requireContext(), it)
    }

    override fun onToggleTimezoneClicked() {
        viewModel.toggleTimezoneDisplay()
    }

    /**
     * A chooser is shown even when one app could open the URI. If no activity can handle it, the
     * exception is logged and the screen stays as it is.
     */
    private fun openMap(openMapEvent: CommunityActivityEvent.OpenMap) {
        try {
            val mapsIntentUri = Uri.parse(openMapEvent.mapsUriQuery)
            val intent = Intent(Intent.ACTION_VIEW, mapsIntentUri)
            startActivity(Intent.createChooser(intent, null))
        } catch (e: ActivityNotFoundException) {
            Logger.logException(e)
        }
    }

    override fun onUniversalLink(universalLink: String) = handleUniversalLink(universalLink)

    /**
     * Worked cases for this event's slug: "/event/slug" has 2 segments and returns true with
     * nothing to do; "/event/slug/a/b" calls DestinationFactory with (a, b, null); a fifth segment
     * is passed as the third argument; 3 segments, another slug or a non-event path return false
     * so the caller can open it elsewhere.
     */
    private fun handleUniversalLink(universalLink: String): Boolean {
        if (!WebLinkOpener.matchesUniversalLink(universalLink)) {
            return false
        }
        val uri = Uri.parse(universalLink)
        val segments = uri.pathSegments
        // The size check runs first so segments[1] is only read when at least two segments exist.
        if (segments.size <= 1 || segments.first() != "event" || segments[1] != viewModel.eventSlug) {
            return false
        }
        return when {
            segments.size == 2 -> true
            segments.size >= 4 -> handleDeeplinkRedirection(
                DestinationFactory().create(segments[2], segments[3], segments.getOrNull(4))
            )
            else -> false
        }
    }

    /**
     * Called from renderState on every render where redirection is allowed; the early return makes
     * later calls no-ops once a redirection has succeeded.
     */
    private fun tryHandleDeeplink() {
        if (deeplinkHandled) return
        deeplinkHandled = eventFragmentArgsLinkResolver.resolve(lazyArgs).let { handleDeeplinkRedirection(it) }
    }

    /**
     * Returns false when the view model has no event id yet or the fragment has no context. A view
     * destination's result comes from the view model, and a detail destination is launched and
     * always counts as handled.
     */
    private fun handleDeeplinkRedirection(deeplinkRedirection: Destination?): Boolean {
        val eventId = viewModel.eventIdOrNull ?: return false
        val context = context ?: return false
        return when (deeplinkRedirection) {
            is Destination.ViewDestination -> viewModel.handleScreenRedirection(deeplinkRedirection)
            is Destination.DetailDestination -> {
                launchRedirection(eventId, context, deeplinkRedirection)
                true
            }
            null -> false
        }
    }

    /**
     * Maps each detail destination to a navigator intent scoped to eventId; the exhibitor case
     * starts with an unset bookmark state and passes the link's auto-bookmark flag and source.
     */
    private fun launchRedirection(
        eventId: String,
        context: Context,
        redirection: Destination.DetailDestination,
    ) {
        val intent = when (redirection) {
            is Destination.DetailDestination.SessionDetails -> {
                navigator.createProgramCarouselActivityIntent(context, redirection.sessionId, eventId)
            }
            is Destination.DetailDestination.ProductDetails -> {
                navigator.createProductCarouselActivityIntent(context, redirection.productId, ContentContext.Event(eventId))
            }
            is Destination.DetailDestination.ExhibitorDetails -> {
                navigator.createBravanoActivityIntent(
                    context,
                    redirection.details.exhibitorId,
                    BookmarkScope.Event(eventId, BookmarkState.Available.Unset),
                    redirection.details.autoBookmarkAfterLoad,
                    redirection.details.redirectionSource
                )
            }
            is Destination.DetailDestination.PersonDetails -> {
                navigator.createPeopleCarouselActivityIntent(context, redirection.personId, eventId)
            }
        }
        startActivity(intent)
    }

    /**
     * Collects the exhibitor ids of all sponsors in every SponsorSection, in adapter order,
     * skipping sponsors without one. For sponsors A(id1), B(no id), C(id2), clicking C gives [id1,
     * id2] and position 1, so the carousel opens on C. With duplicate ids the first match wins,
     * and nothing opens if the id is absent or the event id is unknown.
     */
    private fun openSponsorBravano(clickedSponsor: Sponsor) {
        val exhibitorIds = adapter.items.asSequence()
            .mapNotNull { (it as? SponsorSection)?.categories }
            .flatten()
            .map { it.sponsors }
            .flatten()
            .mapNotNull {
                // filter sponsor that have an exhibitor id
                it.exhibitorId
            }
            .toList()

        val position = exhibitorIds.indexOfFirst { it == clickedSponsor.exhibitorId }
        val eventId = viewModel.eventIdOrNull
        if (eventId != null && position >= 0) {
            startActivity(
                navigator.createBravanoActivityIntent(
                    requireContext(),
                    BookmarkScope.Event(eventId, BookmarkState.Available.Unset),
                    exhibitorIds,
                    position,
                    appColoringManager.currentColoring.primaryColor
                )
            )
        }
    }

    override fun onEventButtonClicked(viewId: String) {
        handleEventButtonClick(viewId)
    }

    private fun handleEventButtonClick(viewId: String) {
        viewModel.openView(viewId)
    }

    /**
     * Exhibitor pages take priority over external URLs. The open is tracked in all three branches,
     * and a sponsor with neither target is only reported.
     */
    override fun onSponsorClicked(sponsor: Sponsor) {
        val exhibitorId = sponsor.exhibitorId
        val externalUrl = sponsor.externalUrl
        when {
            exhibitorId != null -> {
                analytics.trackSponsorOpen(sponsor.eventId, sponsor.id)
                openSponsorBravano(sponsor)
            }
            externalUrl != null -> {
                analytics.trackSponsorOpen(sponsor.eventId, sponsor.id)
                // A blank sponsor name becomes null, so the web page gets no title.
                openWebPage(externalUrl, sponsor.name.nullIfBlank(), true, WebViewContext.Event(sponsor.eventId))
            }
            else -> {
                analytics.trackSponsorOpen(sponsor.eventId, sponsor.id)
                CrashReporter.logMessage("Can't redirect to sponsor: $sponsor")
            }
        }
    }

    /**
     * Runs on every render that carries an advertisement. The tag lookup keeps a single dialog on
     * screen, while trackEventOpen is still called each time.
     */
    private fun showAdvertisement(advertisement: EventAdvertisement) {
        viewModel.trackEventOpen()
        if (childFragmentManager.findFragmentByTag("ad_dialog") == null) {
            AdvertisementDialogFragment.newInstance(advertisement).show(childFragmentManager, "ad_dialog")
        }
    }

    override fun onAddressClicked() {
        viewModel.openEventSummary()
    }

    private fun onScanRequested() {
        viewModel.openEventPage()
    }

    /**
     * Links to this event's own universal URLs are routed in-app first; anything else opens in a
     * web view hosted by this fragment.
     */
    private fun openWebPage(url: String, title: String?, displayToolbar: Boolean, webViewContext: WebViewContext) {
        if (!handleUniversalLink(url)) {
            WebLinkOpener.openUrlInFragment(
                fragment = this,
                url = url,
                title = title,
                displayToolbar = displayToolbar,
                webViewContext = webViewContext
            )
        }
    }

    /**
     * Detaches the overlay only if it currently has a ViewGroup parent, and always clears the
     * field so the next non-null state builds a new one.
     */
    private fun removeTermsDialog() {
        (termsDialogView?.parent as? ViewGroup)?.removeView(termsDialogView)
        termsDialogView = null
    }

    /**
     * A null state removes the overlay. A non-null state creates it once and then pushes the view
     * model's current terms state into it on each render.
     */
    private fun updateTermsDialog(userTerms: UserTermsDialogState?) {
        when (userTerms) {
            null -> removeTermsDialog()
            else -> {
                if (termsDialogView == null) {
                    addTermsDialog()
                }
                termsDialogView?.braroTecDialogState?.value = viewModel.state.userTermsDialogState
            }
        }
    }

    /**
     * No tag is given, so each ShowBadge event opens another dialog.
     */
    private fun showBadgesDialog(title: String, badges: List<BadgeViewData>) {
        BadgeDialogFragment.newInstance(title, badges).show(childFragmentManager, null)
    }

    /**
     * Scoped to this fragment, so the view model survives view recreation but not removal of the
     * fragment.
     */
    override fun createViewModel(): EventDetailsViewModel {
        return ViewModelProvider(this, viewModelFactory).get(EventDetailsViewModel::class.java)
    }

    /**
     * Prepends the badge icon with a two-space separator, using the toolbar's context so the icon
     * resolves with the toolbar's theme.
     */
    private fun buildSubtitle(subtitle: String) = subtitle.prependIcon(
        context = getToolbar().context,
        icon = DialogBadgeBinding.ICON,
        separator = "  "
    )

    /**
     * Added after the root's existing children and colored with the current coloring. Continue and
     * outside-tap or back dismissal are forwarded to the view model.
     */
    private fun addTermsDialog() {
        val container = binding.root
        UserTermsDialogView(container.context).also { dialogView ->
            dialogView.appColoring.value = appColoringManager.currentColoring
            dialogView.onContinueClick = { termsSlug -> viewModel.acceptUserTerms(termsSlug) }
            dialogView.onBraroTecDialogDismissOnClickedOutSideOrOnBackPressed = { viewModel.handleTermsState() }
            termsDialogView = dialogView
            container.addView(dialogView)
        }
    }

    /**
     * The toolbar gets a provisional subtitle from the arguments, or a generic event label, before
     * any state arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        eventTitle = lazyArgs.eventName ?: getString(AppStrings.commonEvent)
        getToolbar().title = getString(AppStrings.screenTitle)
        getToolbar().setContextSubtitle(buildSubtitle(eventTitle))
        binding.let {
            (it.recyclerView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
            it.recyclerView.layoutManager = LinearLayoutManager(view.context)
            it.recyclerView.adapter = adapter
            it.header.loginButton.setOnClickListener { viewModel.onSaveEvent() }
            it.header.registerButton.setOnClickListener { viewModel.onPrimaryAction() }
            it.header.guestModeButton.setOnClickListener { viewModel.saveGuestMode() }
            it.scanButton.setOnClickListener { onScanRequested() }
            it.swipeRefresh.setOnRefreshListener { viewModel.refresh() }
            // Blocking descendant focus keeps rows from taking focus, which would otherwise scroll
            // the list to the focused child.
            it.recyclerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        }

        // hide button on scroll down
        val scanButton = binding.scanButton
        // Scrolling toward later content hides the join prompt card and the scan button. Any other
        // scroll, including the zero-delta callback RecyclerView sends after a layout, shows them
        // again only if the current state allows it.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                when {
                    dy > 0 -> binding.joinEventPromptCard.slideOutDown().also { scanButton.hide() }
                    else -> {
                        if (viewModel.state.isScanEnabled) scanButton.show()
                        if (viewModel.state.userPrompt is PromptState.PromptShow) binding.joinEventPromptCard.slideInDown()
                    }
                }
            }
        })

        // Observed with the view lifecycle so events stop being delivered after onDestroyView.
        viewModel.screenEvents.observe(viewLifecycleOwner) { handleEventDetailsEvents(it) }
    }

    /**
     * Deep-link handling runs before the list is updated so a redirect can fire as soon as the
     * event is loaded. The terms overlay is updated last.
     */
    override fun renderState(state: EventViewState) {
        if (state.canViewHandleDeeplinkRedirection) {
            // Tries handling the deeplink when the event is loaded, the method is a no-op if it has
            // already been called previously
            tryHandleDeeplink()
        }
        adapter.setViewMode(state.displayMode)
        state.coloring?.let {
            adapter.coloring = it
            binding.swipeRefresh.applyColoringToSwipeRefresh(it)
            binding.scanButton.backgroundTintList = ColorStateList.valueOf(it.secondaryColor)
        }
        state.eventName?.let {
            eventTitle = it
        }
        getToolbar().setContextSubtitle(buildSubtitle(eventTitle))

        // The refresh spinner stays on while any section is still an EmptySection.
        binding.swipeRefresh.isRefreshing = state.sections.any { it is EmptySection }

        binding.scanButton.isVisible = state.isScanEnabled

        headerColorizer.bindJoinPrompt(binding, state.userPrompt, appColoringManager.currentColoring)

        val eventId = viewModel.eventIdOrNull
        // Example: a first render with id "e1" and no name sends nothing; the first render that
        // has a name sends trackEventShow("e1") once, and later renders for "e1" skip it.
        if (trackedEventId != eventId && eventId != null && state.eventName != null) {
            trackedEventId = eventId
            analytics.trackEventShow(eventId)
        }

        state.advertisement?.let { showAdvertisement(it) }
        adapter.updateItems(state.sections)
        updateTermsDialog(state.userTermsDialogState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEventBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Removing the overlay here means a recreated view rebuilds it from state instead of keeping a
     * reference to the old view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        removeTermsDialog()
    }

    /**
     * Reads through the binding, so it is only valid between onCreateView and onDestroyView.
     */
    override fun getToolbar(): Toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView

    /**
     * The hashtag or term is URL-encoded into the query of a web search URL opened with
     * ACTION_VIEW.
     */
    override fun onTwitterSeeMoreClicked(tag: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/search?q=${tag.urlEncode()}")
            )
        )
    }

    override fun onTwitterTweetClicked(tag: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://twitter.com/intent/tweet?text=${tag.urlEncode()}")
            )
        )
    }

    override fun onTwitterRetryClicked() {
        viewModel.loadTweets()
    }

    /**
     * Reads "eventId: null" while the view model has no event id.
     */
    fun getScreenName(): String = "EventDetails, eventId: ${viewModel.eventIdOrNull}"

    /**
     * Gives the view model the id and slug from the arguments; the slug is what
     * handleUniversalLink compares path segments against.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.updateEventIdentity(
            eventId = lazyArgs.eventId,
            eventSlug = lazyArgs.eventSlug,
        )
    }

    /**
     * Re-tints the refresh spinner, join prompt header and terms overlay. renderState separately
     * applies state.coloring to the adapter and scan button.
     */
    override fun onColoringChanged(coloring: AppColoring) {
        super.onColoringChanged(coloring)
        binding.swipeRefresh.applyColoringToSwipeRefresh(coloring)
        headerColorizer.applyTint(binding, coloring)
        termsDialogView?.appColoring?.value = coloring
    }
}
