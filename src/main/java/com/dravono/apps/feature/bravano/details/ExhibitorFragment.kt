/*
 * Shows one exhibitor's details as a page of a swipeable carousel. onAttach reads the arguments,
 * starts the view model and refreshes it. renderState then turns each ExhibitorViewState into
 * cards for a recycler adapter, and one-shot ExhibitorDetailsAction events from uiState are routed
 * in handleExhibitorEvent to navigation or UI code. Adapter callbacks either forward to the view
 * model or start an activity or a nav-graph destination through the injected navigator. Scrolling
 * does three things: it shows or hides the bookmark menu item through an observable property that
 * invalidates the menu, and it asks for more advertisement content once per cursor, using
 * nextCursor and paginationTriggered, which renderState updates.
 */
package com.dravono.apps.feature.bravano.details

import com.dravono.apps.core.ui.utils.launchDelayedInFragment
import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import android.content.Context
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.net.toUri
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import adapters.SpacingItemDecoration
import app.people.card.PeopleCard
import app.di.core.AppColoring
import app.form.field.CustomFieldSection
import exhibitor2.Exhibitor
import app.map.MapFocusPlace
import app.map.MapParameters
import app.contacts.PersonEntityMapper
import app.contacts.SimpleEventPerson
import app.di.recycler.ProductCategory
import app.di.recycler.ProductSection
import app.model.list.Program
import app.utils.AppUtils
import app.model.list.ProgramCard
import app.model.list.RelatedType
import app.home.sections.Advertisement
import app.home.sections.ExhibitorAdvertisementSection
import app.home.sections.Location
import app.home.sections.ProductAdvertisement
import app.home.sections.RedirectAdvertisement
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.adapter.product.recycler.ProductItemType
import com.dravono.apps.core.ui.adapter.vh.document.Document
import com.dravono.apps.core.ui.adapter.vh.document.DocumentWebOpener
import com.dravono.apps.core.ui.base.carousel.CarouselFragment
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.fadeIn
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.core.ui.utils.withIconSpans
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import com.dravono.apps.feature.bravano.ExhibitorCarouselContextMapper
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactory
import com.dravono.apps.feature.bravano.ExhibitorFragmentFactoryCreator
import com.dravono.apps.feature.bravano.ExhibitorNavDirections
import com.dravono.apps.feature.bravano.ExhibitorNavigator
import com.dravono.apps.feature.bravano.BravanoActivity
import com.dravono.apps.feature.bravano.BravanoIds
import com.dravono.apps.feature.bravano.details.ExhibitorDetailsAction as ExhibitorEvents
import com.dravono.apps.feature.bravano.R
import com.dravono.apps.feature.bravano.databinding.FragmentExhibitorBinding
import app.home.sections.InfoSection
import com.dravono.apps.feature.bravano.details.recycler.ExhibitorRecyclerAdapter
import com.dravono.apps.feature.bravano.members.ExhibitorMembersFragmentArgs
import com.dravono.apps.feature.bravano.places.ExhibitorLocationInitData
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.slotpicker.SelectSlotFragmentArgs
import com.dravono.apps.feature.videos.base.PlayerView
import javax.inject.Inject
import kotlin.properties.Delegates

/**
 * Passes itself twice to the adapter, so the adapter's card clicks come back through the
 * AdapterCallbacks overrides below.
 */
class ExhibitorFragment :
    CarouselFragment<ExhibitorViewState, ExhibitorDetailsViewModel>(),
    ExhibitorRecyclerAdapter.AdapterCallbacks {

    companion object {
        fun newInstance(
            exhibitorId: String,
            name: String?,
            info: InfoSection?,
            additionalInitParams: ExhibitorAdditionalInitParams,
            exhibitorCarouselContext: ExhibitorCarouselContext,
        ): ExhibitorFragment {
            // A null name is stored as an empty label, and onAttach shows that label as the
            // toolbar title until the first state arrives.
            val args = ExhibitorFragmentArgs(
                exhibitorId = exhibitorId,
                info = info,
                label = name ?: "",
                additionalInitParams = additionalInitParams,
                exhibitorCarouselContext = exhibitorCarouselContext,
            )
            val fragment = ExhibitorFragment()
            // onAttach reads this bundle back with requireArguments, so a fragment created without
            // arguments throws when it is attached.
            fragment.arguments = args.toBundle()
            return fragment
        }
    }

    /**
     * Created once per fragment instance and kept across view recreation; the binding cleanup
     * below sets recyclerView.adapter to null so the old view is released.
     */
    private val adapter: ExhibitorRecyclerAdapter = ExhibitorRecyclerAdapter(this, this)

    /**
     * Invalidates the menu only on a real change, so the scroll listener can assign this on every
     * scroll event without rebuilding the menu each time.
     */
    private var isOptionsMenuVisible: Boolean by Delegates.observable(false) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requireActivity().invalidateOptionsMenu()
        }
    }
    /**
     * Starts as Unavailable, so updateBookmarkMenuItem hides the item until renderState finds an
     * InfoSection carrying a bookmark state.
     */
    private var isBookmarked: BookmarkState by Delegates.observable<BookmarkState>(BookmarkState.Unavailable) { _, oldValue, newValue ->
        if (oldValue != newValue) {
            requireActivity().invalidateOptionsMenu()
        }
    }
    /**
     * Makes sure only one page request is sent per cursor. The scroll listener sets it to true
     * when it fires, and renderState clears it only when a different cursor arrives.
     */
    private var paginationTriggered = false

    /**
     * The adId of the first ExhibitorAdvertisementSection in the last rendered state; while it is
     * null the scroll listener never asks for more content.
     */
    private var nextCursor: String? = null
    @Inject lateinit var navigator: ExhibitorNavigator

    /**
     * Assigned in onAttach. Every later use (the subtitle binding, navigation and the labels)
     * happens after attach.
     */
    private lateinit var args: ExhibitorFragmentArgs

    /**
     * Turns the tapped list into carousel pages: each exhibitor becomes an ExhibitorSimpleInfo
     * whose InfoSection is filled only from list fields (image as logo, group as category, booth
     * as location, context bookmark), and index picks the starting page.
     */
    private fun buildCarouselFactory(
        allBravano: List<Exhibitor>,
        index: Int,
    ): ExhibitorFragmentFactory = ExhibitorFragmentFactoryCreator.create(
        allBravano.map { exhibitor ->
            ExhibitorSimpleInfo(
                id = exhibitor.id,
                info = InfoSection(
                    exhibitorId = exhibitor.id,
                    name = exhibitor.name,
                    logo = exhibitor.image,
                    category = exhibitor.group,
                    location = Location.fromBooth(exhibitor.booth),
                    bookmark = exhibitor.context.bookmark,
                ),
                carouselContext = ExhibitorCarouselContextMapper.toCarouselContext(exhibitor.context),
            )
        },
        index,
    )

    /**
     * This and the next two mappers translate the same sealed context into three target types;
     * each when is an exhaustive expression, so a new ExhibitorCarouselContext subtype will not
     * compile until all three are extended.
     */
    private fun toContentContext(exhibitorCarouselContext: ExhibitorCarouselContext): ContentContext = when (exhibitorCarouselContext) {
        is ExhibitorCarouselContext.Community -> ContentContext.Community(exhibitorCarouselContext.communityId)
        is ExhibitorCarouselContext.Event -> ContentContext.Event(exhibitorCarouselContext.eventId)
    }

    private fun toScreenContext(carouselContext: ExhibitorCarouselContext): ScreenContext = when (carouselContext) {
        is ExhibitorCarouselContext.Community -> ScreenContext.CommunityId(carouselContext.communityId)
        is ExhibitorCarouselContext.Event -> ScreenContext.EventId(carouselContext.eventId)
    }

    private fun toDocumentContext(exhibitorCarouselContext: ExhibitorCarouselContext): WebViewContext = when (exhibitorCarouselContext) {
        is ExhibitorCarouselContext.Community -> WebViewContext.Community(exhibitorCarouselContext.communityId)
        is ExhibitorCarouselContext.Event -> WebViewContext.Event(exhibitorCarouselContext.eventId)
    }
    /**
     * Scoped to this fragment, so each carousel page gets its own view model rather than sharing
     * one through the activity.
     */
    override fun createViewModel(): ExhibitorDetailsViewModel = ViewModelProvider(this, viewModelFactory).get(ExhibitorDetailsViewModel::class.java)

    /**
     * The cleanup lambda runs when the binding is released and detaches the long-lived adapter
     * from the recycler.
     */
    private var binding: FragmentExhibitorBinding by viewBinding { binding ->
        binding.recyclerView.adapter = null
    }

    /**
     * Turns the bookmark state into the item's title, icon, tint and visibility. Unavailable hides
     * the item and returns before anything else is set. Set(true) gives the remove title, the
     * filled icon and the secondary colour tint. Unset or Set(false) give the add title, the
     * outline icon and the theme's toolbar icon colour.
     */
    private fun updateBookmarkMenuItem(menuItem: MenuItem, bookmark: BookmarkState) {
        val bookmarked: Boolean = when (bookmark) {
            BookmarkState.Available.Unset -> false
            is BookmarkState.Available.Set -> bookmark.value
            BookmarkState.Unavailable -> {
                menuItem.isVisible = false
                return
            }
        }
        val titleRes: Int = if (bookmarked) R.string.action_remove_bookmark else R.string.action_bookmark
        val iconRes: Int = if (bookmarked) R.drawable.ic_bookmark_filled else R.drawable.ic_bookmark_outline
        menuItem.setTitle(titleRes)
        menuItem.setIcon(iconRes)
        // Even with a bookmark available, the item shows only while the scroll listener reports
        // the header scrolled out of view.
        menuItem.isVisible = isOptionsMenuVisible
        val colorInt: Int = if (bookmarked) {
            currentColoring.secondaryColor
        } else {
            AppUtils.getThemeColor(requireContext(), R.attr.toolbarIconColor)
        }
        // The icon can be null, in which case no tint is applied; SRC_ATOP recolours the
        // drawable's opaque pixels with colorInt.
        menuItem.icon?.colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(colorInt, BlendModeCompat.SRC_ATOP)
    }

    /**
     * Runs after every invalidateOptionsMenu triggered by the two observable properties; the item
     * comes from menu_exhibitor inflated in onCreateOptionsMenu.
     */
    override fun onPrepareOptionsMenu(menu: Menu) {
        super.onPrepareOptionsMenu(menu)
        val item = menu.findItem(R.id.actionToggleBookmark)
        updateBookmarkMenuItem(item, isBookmarked)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        R.id.actionToggleBookmark -> {
            // The view model decides the new state; the menu updates only when a later renderState
            // changes isBookmarked.
            viewModel.onBookmarkRequested()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /**
     * Paired with watchExhibitor in onResume, so the view model watches the exhibitor only while
     * this page is resumed.
     */
    override fun onPause() {
        super.onPause()
        viewModel.leaveWatchedExhibitor()
    }

    override fun onResume() {
        super.onResume()
        viewModel.watchExhibitor()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentExhibitorBinding.inflate(inflater, container, false)
        // Without this the fragment's onCreateOptionsMenu and onPrepareOptionsMenu callbacks would
        // not be invoked.
        setHasOptionsMenu(true)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val verticalOffset: Int = view.context.dpToPx(8f)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        (binding.recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(topInPx = verticalOffset, bottomInPx = verticalOffset),
        )
        // Only starts the reload; the spinner is turned off when renderState receives isRefreshing
        // = false.
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refresh()
        }
        binding.exhibitorHint.gotIt.setOnClickListener {
            viewModel.onHintDismissed()
        }
        // Puts the outline bookmark drawable into the hint string as an icon span.
        binding.exhibitorHint.hintText.text = resources.getString(R.string.hint_bookmark_exhibitor_title).withIconSpans(
            view.context,
            intArrayOf(R.drawable.ic_bookmark_outline),
        )
        // Runs on every scroll change. It first reports the scroll delta to the carousel and
        // updates menu visibility, and only then checks whether more content should be requested.
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
            pageChangeListener?.invoke(scrollY - oldScrollY)
            // isFullscreenAllowed is true while the title is still on screen, so the bookmark
            // action shows in the toolbar only after the title has scrolled away.
            isOptionsMenuVisible = !isFullscreenAllowed
            if (paginationTriggered) return@OnScrollChangeListener
            val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
            // With no cursor there is nothing further to load.
            val currentCursor = nextCursor ?: return@OnScrollChangeListener
            // The adapter view type of the section that loads further pages
            val isPaginatedItem = adapter.getItemViewType(layoutManager.findLastVisibleItemPosition()) == ExhibitorRecyclerAdapter.VIEW_TYPE_ADVERTISEMENT
            // Loading is considered only while the last visible adapter position is the
            // advertisement card.
            if (!isPaginatedItem) return@OnScrollChangeListener
            // The last attached child is taken as the bottom card; without any children there is
            // nothing to measure.
            val lastView = layoutManager.getChildAt(layoutManager.childCount - 1) ?: return@OnScrollChangeListener

            // Uses the full display height as the visible area.
            val displayMetrics = DisplayMetrics()
            requireActivity().windowManager?.defaultDisplay?.getMetrics(displayMetrics)
            val visibleHeight = displayMetrics.heightPixels
            val itemHeight = lastView.height / 2
            // Fires once the middle of the last card is inside the screen. Example: y 2500, height
            // 400 (half 200), scrollY 800 gives 2500 + 200 - 800 = 1900, which is below a 2000 px
            // display height, so it triggers.
            if (lastView.y + itemHeight - scrollY < visibleHeight) {
                // Set before the request so the following scroll events, which still pass the same
                // test, do not send it again.
                paginationTriggered = true
                viewModel.onInformationDismissed(currentCursor)
            }
        })
        observeContextSubtitle()
        // Observed with the view lifecycle, so events stop when the view is destroyed and resume
        // with the next view.
        viewModel.uiState.observe(viewLifecycleOwner, ::handleExhibitorEvent)
    }

    private fun observeContextSubtitle() {
        // Uses the same carousel context as the view model to fetch a subtitle, and passes each
        // emitted subtitle to the shared toolbar state holder.
        ScreenContextBinder.bindFragment(
            this,
            viewModelFactory,
            toScreenContext(args.exhibitorCarouselContext),
        ) { contextSubtitle -> stateHolder.setSubtitle(contextSubtitle) }
    }

    /**
     * Reads the arguments here, before any view exists, so args is ready for onViewCreated and the
     * callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        args = ExhibitorFragmentArgs.fromBundle(requireArguments())
        stateHolder.setTitle(args.label)
        // Must run before refresh so the view model knows which exhibitor and context to load, and
        // can show the initial InfoSection first.
        viewModel.onInitialize(
            ExhibitorViewModelInitData(
                exhibitorId = args.exhibitorId,
                exhibitorCarouselContext = args.exhibitorCarouselContext,
                initialInfo = args.info,
                additionalParams = args.additionalInitParams,
            ),
        )
        viewModel.refresh()
    }

    override fun onSlotSelected(slotId: String) {
        viewModel.onSelectedSlot(slotId)
    }

    /**
     * Booking a meeting and seeing more slots both open the picker on the view model's default
     * slot.
     */
    override fun onBookMeetingClicked() {
        viewModel.onSelectDefaultSlot()
    }

    override fun onSeeMoreSlots() {
        viewModel.onSelectDefaultSlot()
    }

    override fun onTalkNowClicked() {
        viewModel.onShowContactInfo()
    }

    override fun onRecyclerViewScrollEvent(isScrolling: Boolean) {
        // While a nested list is scrolling, the parent is told not to steal the touch gesture.
        binding.recyclerView.requestDisallowInterceptTouchEvent(isScrolling)
    }

    /**
     * Category and custom-field clicks are accepted but have no effect on this screen.
     */
    override fun onCategoryClicked(category: ProductCategory) = Unit

    override fun onEditCustomFieldsClicked(section: CustomFieldSection) = Unit

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.onExhibitorBookmarkClicked(exhibitor)
    }

    override fun onAcceptMeeting(meetingId: String) {
        viewModel.observeMeetingUpdates(meetingId)
    }

    override fun onDeclineMeeting(meetingId: String) {
        viewModel.cancelMeeting(meetingId)
    }

    override fun onMeetingClicked(meetingId: String) {
        viewModel.onMeetingClicked(meetingId)
    }

    override fun onShowLocationsClicked() {
        viewModel.onLocationsClicked()
    }

    override fun onSeeMoreLinkedBravanoClicked() {
        // Throws if the view model has no eventId yet.
        val eventId = requireNotNull(viewModel.eventId)
        val exhibitorId = args.exhibitorId
        val navDirection = ExhibitorNavDirections.actionLinkedBravanoList(
            eventId,
            exhibitorId,
            currentColoring.primaryColor,
            args.label,
        )
        findNavController().navigate(navDirection)
    }

    override fun onShowLocationOnMapClicked() {
        viewModel.onMapClicked()
    }

    override fun onExhibitorClicked(exhibitor: Exhibitor, allBravano: List<Exhibitor>, index: Int) {
        // Only the list and index matter; the tapped exhibitor is already allList[index].
        openBravanoActivity(buildCarouselFactory(allBravano, index))
    }

    override fun renderState(state: ExhibitorViewState) {
        // Only the first InfoSection counts; if there is none, isBookmarked keeps its previous
        // value.
        val info = state.exhibitor.cards
            .filterIsInstance<InfoSection>()
            .firstOrNull()
        if (info != null) {
            isBookmarked = info.bookmark
        }
        // Replaces the initial label title with the loaded name, or with an empty title when the
        // name is null.
        stateHolder.setTitle(state.exhibitor.name ?: "")
        adapter.setItems(state.exhibitor.cards)
        binding.refreshLayout.isRefreshing = state.isRefreshing
        // Cursor update example: if the cursor was "A" with a request pending and the state now
        // carries "B", the flag resets and "B" is stored. If the state still carries "A", the flag
        // stays set so no second request is sent. If there is no section, both values are kept.
        val paginatedSection = state.exhibitor.cards
            .filterIsInstance<ExhibitorAdvertisementSection>()
            .firstOrNull()
        if (paginatedSection != null) {
            val newCursor = paginatedSection.advertisement.adId
            if (newCursor != nextCursor) paginationTriggered = false
            nextCursor = newCursor
        }
        // This visibility also feeds the hint-height term in isFullscreenAllowed.
        binding.exhibitorHint.root.visibility = if (state.displayBookmarkHint) View.VISIBLE else View.GONE
    }

    override fun onProductBookmarkClicked(product: Product) {
        viewModel.onProductBookmarkClicked(product)
    }

    /**
     * True while the scroll offset has not passed the bottom of the header title plus the visible
     * hint. Example: hint 120 px + 16 dp (48 px at density 3) = 168, title y 40 + height 60 = 100,
     * so scrollY up to 268 still returns true. With no first child or title, only the hint counts.
     */
    override val isFullscreenAllowed: Boolean get() {
        val scroll = binding.scrollView.scrollY
        val hintRoot = binding.exhibitorHint.root
        val hintHeight = if (hintRoot.visibility == View.VISIBLE) {
            hintRoot.height + requireContext().dpToPx(16f)
        } else 0

        val firstItem = binding.recyclerView.layoutManager?.getChildAt(0)
        val titleView = firstItem?.findViewById<TextView>(BravanoIds.headerText)
        val offset = (titleView?.y?.toInt() ?: 0)
        val height = titleView?.height ?: 0
        val titleBottom = offset + height
        return scroll <= titleBottom + hintHeight
    }

    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)
        val recycler = binding.recyclerView.layoutManager as LinearLayoutManager
        // Only the video player inside the card at adapter position 0 is resumed or paused;
        // players further down are not touched.
        if (isFocused) {
            viewModel.enableAnalytics()
            recycler.findViewByPosition(0)
                ?.findViewById<PlayerView>(BravanoIds.videoPlayer)
                ?.resumePlayback()
        } else {
            recycler.findViewByPosition(0)
                ?.findViewById<PlayerView>(BravanoIds.videoPlayer)
                ?.pauseOnStop()
        }
    }

    override fun onAdClicked(ad: Advertisement) {
        // Every ad click is reported by adId first. Product ads then open the product carousel,
        // redirect ads open their URL, and other Advertisement types are only reported.
        viewModel.onInformationClicked(ad.adId)
        if (ad is ProductAdvertisement) {
            startActivity(
                navigator.createProductCarouselActivityIntent(
                    requireContext(),
                    ad.product.id,
                    toContentContext(viewModel.exhibitorCarouselContext),
                ),
            )
        }
        if (ad is RedirectAdvertisement) {
            WebLinkOpener.openUrlInFragment(this, ad.redirectUrl)
        }
    }

    override fun onSeeMoreRecommendations() {
    }

    override fun onProgramAttendClicked(program: Program) {
        viewModel.onProgramClicked(program)
    }

    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int, section: RelatedType?) {
        // Returns without navigating when the fragment is detached; the tapped program and section
        // are not used, only the list and index.
        val hostContext = context ?: return
        val intent = navigator.createProgramCarouselActivityIntent(hostContext, allProgram, index)
        startActivity(intent)
    }

    override fun onImageClicked(url: String) {
        // Shown in the child fragment manager, so the dialog belongs to this page.
        ImageDialogFragment.newInstance(url.toUri())
            .show(childFragmentManager, null)
    }

    override fun onProductFromListClicked(
        product: Product,
        allProducts: List<Product>,
        index: Int,
        type: ProductItemType,
    ) {
        // Opens the carousel at index over the whole list; the item type is not used.
        startActivity(
            navigator.createProductCarouselActivityIntent(requireContext(), allProducts, index),
        )
    }

    /**
     * Turns each one-shot action from the view model into the matching screen or UI method.
     */
    private fun handleExhibitorEvent(exhibitorEvent: ExhibitorEvents) {
        when (exhibitorEvent) {
            is ExhibitorEvents.OpenSlotPicker -> openSlotPicker(exhibitorEvent)
            is ExhibitorEvents.OpenChatRoom -> openChatRoom(exhibitorEvent)
            is ExhibitorEvents.DisplayExhibitorBookmarkedBar -> showBookmarkConfirmation(exhibitorEvent)
            is ExhibitorEvents.OpenMapWithFocusedLocation -> openMapsPeople(exhibitorEvent)
            is ExhibitorEvents.OpenLocationList -> openLocation(exhibitorEvent)
            is ExhibitorEvents.OpenMeetingDetails -> openMeetingActivity(exhibitorEvent)
        }
    }

    private fun openMeetingActivity(event: ExhibitorEvents.OpenMeetingDetails) {
        startActivity(
            navigator.createMeetingActivityIntent(
                requireContext(),
                event.eventId,
                event.meetingId,
                null,
            ),
        )
    }

    private fun openBravanoActivity(factory: ExhibitorFragmentFactory) {
        val hostContext = context ?: return
        val intent = BravanoActivity.createStartIntent(
            hostContext,
            BravanoActivity.createFactoryBundle(factory),
            currentColoring.primaryColor,
        )
        startActivity(intent)
    }

    private fun openSlotPicker(event: ExhibitorEvents.OpenSlotPicker) {
        // Navigates by the bare action id with a bundle built by hand, not through the generated
        // directions object.
        val actionId = ExhibitorNavDirections.actionOtherTarget().actionId
        val slotPickerArgs = SelectSlotFragmentArgs(
            requestParams = MeetingRequestParams(
                event.firstAvailableSlot,
                event.selectedSlot,
                MeetingRequestTarget(
                    event.eventId,
                    event.exhibitorId,
                    emptyList(),
                ),
            ),
        )

        // The slot picker gets both the first available slot and the selected slot, with the event
        // and exhibitor as the meeting target.
        findNavController().navigate(actionId, slotPickerArgs.toBundle())
    }

    private fun openChatRoom(event: ExhibitorEvents.OpenChatRoom) {
        startActivity(
            navigator.createChatRoomActivityIntent(
                requireContext(),
                event.exhibitorId,
                event.eventId,
                event.name,
            ),
        )
    }

    private fun openMapsPeople(event: ExhibitorEvents.OpenMapWithFocusedLocation) {
        val hostContext = requireContext()
        // The map is focused on this exhibitor's location and titled with the common map string.
        startActivity(
            navigator.createMapsPeopleActivityIntent(
                hostContext,
                MapParameters(
                    event.eventId,
                    event.mapApiKey,
                    MapFocusPlace.ExhibitorLocation(
                        event.exhibitorId,
                        event.locationId,
                    ),
                    event.mapVenueId,
                    getString(R.string.common_map),
                ),
                currentColoring.primaryColor,
            ),
        )
    }

    private fun openLocation(event: ExhibitorEvents.OpenLocationList) {
        findNavController().navigate(
            ExhibitorNavDirections.actionExhibitorLocationsList(
                ExhibitorLocationInitData(
                    event.exhibitorId,
                    event.eventId,
                    event.mapData,
                    event.locations,
                ),
            ),
        )
    }

    override fun onSeeMoreProgramClicked(item: ProgramCard) {
        // Uses eventId2, not the nullable eventId used by the other navigation callbacks.
        findNavController().navigate(
            ExhibitorNavDirections.actionExhibitorProgram(
                args.exhibitorId,
                viewModel.eventId2,
                item.programFormat,
            ),
        )
    }

    override fun updateUi() {
        // Stops any running fling before jumping the outer scroll view back to the top.
        binding.recyclerView.stopScroll()
        binding.scrollView.scrollTo(0, 0)
    }

    override val layoutResId: Int get() = binding.recyclerView.height

    override fun applyColoring(coloring: AppColoring) {
        // Passes the colouring to the adapter and refresh spinner, and tints the hint background,
        // text and button with the secondary colour.
        super.applyColoring(coloring)
        adapter.coloring = coloring
        binding.refreshLayout.applyColoringToSwipeRefresh(coloring)
        binding.exhibitorHint.hintBackground.backgroundTintList = coloring.secondaryColor.toColorStateList()
        binding.exhibitorHint.hintText.setTextColor(coloring.secondaryColor)
        binding.exhibitorHint.gotIt.applyColor(coloring.secondaryColor)
    }

    /**
     * Fades the confirmation in. It fades out either when confirmButton is tapped or 2 seconds
     * later, whichever comes first; both paths call fadeOut.
     */
    private fun showBookmarkConfirmation(event: ExhibitorEvents.DisplayExhibitorBookmarkedBar) {
        binding.bookmarkConfirmationIncluded.confirmationText.text =
            getString(R.string.exhibitor_bookmarked_message, event.name)
        binding.bookmarkConfirmationIncluded.root.fadeIn()
        binding.bookmarkConfirmationIncluded.confirmButton.setOnClickListener {
            binding.bookmarkConfirmationIncluded.root.fadeOut()
        }
        launchDelayedInFragment(2_000L) {
            binding.bookmarkConfirmationIncluded.root.fadeOut()
        }
    }

    override fun onPersonClicked(person: SimpleEventPerson, people: List<SimpleEventPerson>, index: Int) {
        // Returns without navigating when detached; people are mapped to event person entities
        // before being handed to the carousel.
        val hostContext = context ?: return
        val intent = navigator.createPeopleCarouselActivityIntent(
            context = hostContext,
            users = people.map { PersonEntityMapper.toEventPersonEntity(it) },
            position = index,
            eventId = viewModel.eventId,
        )
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_exhibitor, menu)
    }

    override fun onMeetingCallClicked(meetingId: String) {
        viewModel.onMeetingState(meetingId)
    }

    override fun onSeeMorePeopleClicked(card: PeopleCard<SimpleEventPerson>) {
        // Like openSlotPicker, this navigates by action id with arguments built from
        // ExhibitorMembersFragmentArgs.
        val eventId = viewModel.eventId2
        val navDirection = ExhibitorNavDirections.actionDefaultTarget()
        val navArgs = ExhibitorMembersFragmentArgs(
            args.exhibitorId,
            eventId,
            args.label,
        )
        findNavController().navigate(navDirection.actionId, navArgs.toBundle())
    }

    override fun onSeeMoreProductsClicked(products: ProductSection) {
        // Unlike the linked-exhibitors callback, a missing eventId here makes the tap do nothing
        // instead of throwing.
        val eventId = viewModel.eventId ?: return
        val navDirection = ExhibitorNavDirections.actionExhibitorProducts(
            args.exhibitorId,
            products.categoryId,
            null,
            products.header,
            eventId,
        )
        findNavController().navigate(navDirection)
    }

    override fun onBookmarkToggle() {
        viewModel.onBookmarkRequested()
    }

    /**
     * The overload with an index opens the document through DocumentWebOpener and reports the
     * document id to the view model.
     */
    override fun onDocumentClicked(document: Document, index: Int) {
        val hostContext = context ?: return
        val documentWebOpener = DocumentWebOpener(hostContext)
        documentWebOpener(document, index)
        viewModel.onDocumentClicked(document.id)
    }

    /**
     * The overload without an index opens WebViewActivity directly with the mapped context and
     * reports nothing to the view model.
     */
    override fun onDocumentClicked(document: Document) {
        val hostContext = context ?: return
        startActivity(
            WebViewActivity.createIntent(
                hostContext,
                document.url,
                document.name,
                webViewContext = toDocumentContext(viewModel.exhibitorCarouselContext),
            ),
        )
    }
}
