/*
 * Shows one person's profile as a page of a carousel. It reads a PersonEntity and an optional
 * event id from its arguments, hands them to a fragment-scoped PersonViewModel in onAttach, and
 * draws each PersonState it renders as a list of cards in a RecyclerView through
 * PersonRecyclerAdapter. Taps on the cards come back through AdapterCallbacks; most are passed on
 * to the view model, and some open screens directly. One-off PersonAction events from the view
 * model are turned into navigation in handlePersonEvent. Before leaving for a screen that may
 * change the profile, the fragment sets refreshOnResume so that onStart reloads the profile on
 * return.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.utils.applyColoringToSwipeRefresh
import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.base.carousel.CarouselFragment
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.core.ui.base.bottomsheet.ResultBottomSheetMenuFragment
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuParams
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetResults
import com.dravono.apps.core.ui.base.screencontext.ScreenContext
import com.dravono.apps.core.ui.base.screencontext.ScreenContextBinder
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.model.Company
import com.dravono.apps.core.ui.utils.TagCategory
import com.dravono.apps.core.ui.utils.WebLinkOpener
import com.dravono.apps.core.ui.utils.isPermissionPermanentlyDenied
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.fragment.ImageDialogFragment
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.core.ui.web.web.WebViewContext
import com.dravono.apps.feature.briledor.meet.MeetingRequestParams
import com.dravono.apps.feature.briledor.meet.MeetingRequestTarget
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.briledor.meet.invitation.SelectParticipantsFragmentArgs
import com.dravono.apps.feature.people.PeopleCarouselActivity
import com.dravono.apps.feature.people.PeopleNavigator
import com.dravono.apps.feature.people.PeopleFragmentDirections as PersonFragmentDirections
import com.dravono.apps.feature.people.person.PersonAction as PersonEvents
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.connection.MeetingSlotsWithPerson
import com.dravono.apps.feature.people.databinding.FragmentUserBinding
import com.dravono.apps.feature.people.edit.EditProfileActivity
import com.dravono.apps.feature.people.mask.Mask
import com.dravono.apps.feature.people.mask.NoMask
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.decoration.BackgroundItemDecoration
import com.dravono.apps.feature.people.person.decoration.RecyclerDecorationDetails as DecorationDetails
import com.dravono.apps.feature.people.person.decoration.DecorationDrawablesFactory
import com.dravono.apps.feature.people.recycler.GeneralCardViewHolder
import com.dravono.apps.feature.people.recycler.PersonRecyclerAdapter
import adapters.SpacingItemDecoration
import app.di.core.AppColoring
import app.contacts.FocusTarget
import app.contacts.PersonEntity
import app.contacts.PersonEntityMapper
import app.contacts.RatingEdit
import app.contacts.SimpleUser
import app.contacts.TagsEdit
import app.contacts.TextEdit
import app.form.field.CustomFieldSection
import app.prompts.MessageDialogs
import app.platform.DownloadHelper
import sections.ExhibitorSection
import exhibitor2.Exhibitor
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import app.meetings.MeetingRating
import app.people.card.PeopleCard
import app.model.list.Program
import app.model.list.ProgramCard
import app.model.list.RelatedType
import app.util.ScopeId

import javax.inject.Inject

/**
 * Acts as both the carousel page and the adapter's callback sink, so every card action reaches the
 * view model or the navigation helpers through this class.
 */
class PersonFragment : CarouselFragment<PersonState, PersonViewModel>(), PersonRecyclerAdapter.AdapterCallbacks {

    /**
     * Holds at most one loader dialog. render creates it when the state is loading, and dismisses
     * and clears it once loading ends.
     */
    private var loadingDialog: LoaderDialogFragment? = null

    /**
     * Set just before opening a screen that can change this profile. onStart reads it and clears
     * it, so each return from such a screen causes one reload.
     */
    private var refreshOnResume: Boolean = false
    /**
     * Makes the scroll to the top for hint cards happen at most once. Pull-to-refresh clears it so
     * that the next load can scroll again.
     */
    private var autoScrolled: Boolean = false
    /**
     * The last ProfileMask received from MaskStore, or null after a NoMask. A
     * RedirectToMaskProfile event is ignored while this is null.
     */
    private var maskProfile: ProfileMask? = null
    /**
     * The file URL waiting on the storage permission result. It is never cleared, so a later grant
     * downloads whichever URL was set last.
     */
    private var pendingUrl: String? = null

    /**
     * Read by onCreateOptionsMenu. Change it only through setOptionsMenuVisible, which also
     * invalidates the menu.
     */
    private var optionsMenuVisible: Boolean = false

    @Inject
    lateinit var maskedPersonCommunicator: MaskStore

    @Inject
    lateinit var downloadManager: DownloadHelper

    @Inject
    lateinit var peopleNavigator: PeopleNavigator

    /**
     * Created once with the fragment and kept across view recreations. The fragment passes itself
     * both as the coloring provider and as the callback receiver for every card.
     */
    private val personAdapter = PersonRecyclerAdapter(
        appColoringProvider = this,
        callbacks = this,
    )

    /**
     * The lambda handed to viewBinding sets the RecyclerView's adapter to null. personAdapter
     * outlives each view, while onCreateView assigns a new binding every time.
     */
    private var binding: FragmentUserBinding by viewBinding { it.recyclerView.adapter = null }

    /**
     * Resolved on first access, which happens in onAttach, so the "user" argument must already be
     * set, as newInstance does. require throws if the key is absent, and requireNotNull throws if
     * the stored value is null. From API 33 the typed getParcelable is used; older releases fall
     * back to the deprecated untyped call.
     */
    private val personEntity: PersonEntity by lazy {
        val arguments = requireArguments()
        require(arguments.containsKey("user"))
        requireNotNull(
            if (Build.VERSION.SDK_INT >= 33) {
                arguments.getParcelable("user", PersonEntity::class.java)
            } else {
                @Suppress("DEPRECATION")
                arguments.getParcelable<PersonEntity>("user")
            }
        )
    }

    /**
     * Expects a serialized list in the same order that openGenericEdit builds: index 0 is
     * RatingEdit, 1 is TagsEdit and 2 is TextEdit. A missing or mistyped entry arrives as null. A
     * cancelled result, or one without data, leaves the view model untouched.
     */
    private val genericEditLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
    ) { activityResult ->
        val data = activityResult.data
        if (activityResult.resultCode == Activity.RESULT_OK && data != null) {
            (data.getSerializableExtra(peopleNavigator.genericEditActivityKeyData()) as? List<*>)?.let { dataList ->
                val ratingEdit = dataList.getOrNull(0) as? RatingEdit
                val tagsEdit = dataList.getOrNull(1) as? TagsEdit
                val textEdit = dataList.getOrNull(2) as? TextEdit
                viewModel.onNotesEdited(
                    ratingEdit = ratingEdit,
                    tagsEdit = tagsEdit,
                    noteEdit = textEdit
                )
            }
        }
    }

    /**
     * Registered as a field initializer so that registration happens while the fragment is being
     * created, before it starts. The boolean result goes to onPermissionResult.
     */
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(ActivityResultContracts.RequestPermission()) { execute ->
        onPermissionResult(execute)
    }

    private fun requestStoragePermission() {
        permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Passes the colors to the adapter's cards and to the pull-to-refresh spinner. This touches
     * binding, so it relies on a view being present.
     */
    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)

        personAdapter.coloring = coloring
        binding.refreshLayout.applyColoringToSwipeRefresh(coloring)
    }

    /**
     * Each time onFocusChanged reports true, the view model records another profile view. Swiping
     * away from this page and back counts again.
     */
    override fun onFocusChanged(isFocused: Boolean) {
        super.onFocusChanged(isFocused)

        if (isFocused) {
            viewModel.trackProfileView()
        }
    }

    /**
     * setup has to come before refresh so that the view model knows which person and event to
     * load. The title is then read from viewModel.basicInfo, which setup has just been given.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        setHasOptionsMenu(true)

        viewModel.setup(personEntity, requireArguments().getString(EVENT_ID_KEY))

        viewModel.refresh()

        stateHolder.setTitle(viewModel.basicInfo.data.fullName)
    }

    /**
     * On a grant, the pending URL is downloaded and named after the person's full name. On a
     * denial, a dialog appears only when the permission is permanently denied; an ordinary denial
     * does nothing.
     */
    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            pendingUrl?.let {
                downloadManager.download(it, viewModel.basicInfo.data.fullName)
            }
        } else {
            val isPermanentlyDenied = requireActivity().isPermissionPermanentlyDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            if (isPermanentlyDenied) {
                MessageDialogs().showMessageDialog(
                        fragment = this,
                        messageRes = R.string.storage_permission_denied_message
                )
            }
        }
    }

    /**
     * Scoped to this fragment, so each carousel page gets its own PersonViewModel.
     */
    override fun createViewModel(): PersonViewModel {
        return ViewModelProvider(this, viewModelFactory)[PersonViewModel::class.java]
    }

    override val layoutResId: Int get() = binding.recyclerView.height

    // True while no general card exists or its header is still on screen.
    override val isFullscreenAllowed: Boolean get() {
        // Assumes the LinearLayoutManager that onViewCreated installs.
        val layoutManager = binding.recyclerView.layoutManager as LinearLayoutManager
        val first = layoutManager.findFirstVisibleItemPosition()
        val firstGeneralSectionIndex = personAdapter.items.indexOfFirst {
            it is GeneralSection
        }
        // A null view holder, meaning the card is not laid out, also passes the check. Example:
        // the general card is at index 2 and the first visible position is 1. The card's root y is
        // -120 and the avatar's bottom inside it is 100. The sum is -20, which is not above 0, so
        // fullscreen is refused. If the first visible position were 3, it would be refused without
        // checking the holder.
        return firstGeneralSectionIndex < 0 || (first <= firstGeneralSectionIndex && binding.recyclerView.findViewHolderForAdapterPosition(firstGeneralSectionIndex).let { vh ->
            vh !is GeneralCardViewHolder || vh.binding.root.y + (vh.binding.avatar_.y + vh.binding.avatar_.height) > 0
        })
    }

    /**
     * Jumps the list back to its first item. render calls it so that newly added hint cards, which
     * buildItems puts first, come into view.
     */
    override fun updateUi() {
        binding.recyclerView.scrollToPosition(0)
    }

    /**
     * The flag is cleared whether or not a refresh ran, so one return from an edit screen triggers
     * only one reload.
     */
    override fun onStart() {
        super.onStart()
        if (refreshOnResume) {
            viewModel.refresh()
        }
        refreshOnResume = false
    }

    /**
     * The person menu is inflated only while optionsMenuVisible is true. setOptionsMenuVisible
     * invalidates the menu so that this method runs again.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        if (optionsMenuVisible) {
            inflater.inflate(R.menu.menu_person, menu)
        }
    }

    /**
     * binding is assigned before the root is returned, so onViewCreated and later calls to render
     * can use it.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View = FragmentUserBinding.inflate(inflater, container, false).also {
        binding = it
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContextSubtitle()

        binding.recyclerView.apply {
            adapter = personAdapter
            layoutManager = LinearLayoutManager(this@PersonFragment.context)
            // Adds 4dp of space above and below every item.
            addItemDecoration(
                    SpacingItemDecoration(
                            context = view.context,
                            topInDp = 4f,
                            bottomInDp = 4f,
                    )
            )

            // View types the adapter reports as hidden get no card background painted under them.
            // Every other type gets the rounded card background built from card_background and
            // card_corner_radius.
            val itemTypesWithoutDecoration = personAdapter.getHiddenViewTypes()
            addItemDecoration(
                    BackgroundItemDecoration(
                            drawables = DecorationDrawablesFactory()
                                    .create(
                                            DecorationDetails(
                                                    ContextCompat.getColor(requireContext(), R.color.card_background),
                                                    this@PersonFragment.resources.getDimension(R.dimen.card_corner_radius)
                                            )
                                    ),
                            backgroundUnderItemPredicate = {
                                it !in itemTypesWithoutDecoration
                            }
                    )
            )

            // Reports the scroll change between two callbacks: going from scrollY 300 to 340 sends
            // 40.
            setOnScrollChangeListener { _, _, scrollY, _, oldScrollY ->
                pageChangeListener?.invoke(scrollY - oldScrollY)
            }
        }

        // autoScrolled is reset first so that hint cards appearing in the reloaded state scroll
        // the list to the top again.
        binding.refreshLayout.setOnRefreshListener {
            autoScrolled = false
            viewModel.refresh()
        }

        // Mask updates keep maskProfile current. Errors are only logged, and the subscription is
        // added to the base class's disposables.
        maskedPersonCommunicator.masks.subscribeBy(
                onError = ::onMaskProfileError,
                onNext = ::onMaskProfile,
        ).addToDisposables()

        // Events are observed on the view lifecycle, so none are handled while the view is absent.
        viewModel.events.observe(viewLifecycleOwner, ::handlePersonEvent)

        // The prefix must match the one used to show the overflow sheet in onOptionsItemSelected.
        // PersonEmptyParcelable carries no data, and menu ids other than block and report are
        // ignored.
        BottomSheetResults.registerListeners(this@PersonFragment, BOTTOM_SHEET_OVERFLOW_PREFIX) { _: PersonEmptyParcelable, menuId: Int ->
            when (menuId) {
                R.id.action_block -> viewModel.blockUser()
                R.id.action_report -> viewModel.emitReportUserLink()
            }
        }
    }

    /**
     * Opens the profile editor on the page numbered PROFILE_EDIT_GENERAL_SECTION (0). The other
     * edit callbacks below pass their own section constants.
     */
    override fun onGeneralCardEdit() = openEditProfile(PROFILE_EDIT_GENERAL_SECTION)

    //    region GeneralCardEdit
    override fun onRatingChanged(rating: Float) = viewModel.updateRating(rating, true)

    /**
     * refreshOnResume is set first so that a company added on the next screen shows up when the
     * user returns.
     */
    override fun onCompanyAdd() {
        refreshOnResume = true
        findNavController()
                .navigate(
                        PersonFragmentDirections.actionNoArguments()
                )
    }

    /**
     * Copies each PersonCompanyData field into a Company, in the constructor's order, as the
     * argument of the edit destination.
     */
    override fun onCompanyEdit(company: PersonCompanyData) {
        refreshOnResume = true
        findNavController().navigate(
                PersonFragmentDirections.actionEditCompany(
                        Company(
                                company.id,
                                company.name,
                                company.description,
                                company.website,
                                company.industry,
                                company.logoUrl,
                                company.size,
                                company.tags,
                                company.isAdmin
                        )
                )
        )
    }

    override fun onCompanyWebsiteClicked(url: String) = openWebUrl(url)

    override fun onEditContactDetailsClicked() = openEditProfile(PROFILE_EDIT_CONTACT_DETAILS_SECTION)

    override fun onEditSocialMediaClicked() = openEditProfile(PROFILE_EDIT_SOCIAL_MEDIA_SECTION)

    override fun onEditAboutMeSection() = openEditProfile(PROFILE_EDIT_ABOUT_ME_SECTION)

    /**
     * Returns silently without a context. The intent is limited to this app's own package, so the
     * event URL is resolved by the app itself rather than by another app.
     */
    override fun onEventClicked(eventId: String) {
        val context = context ?: return

        val eventUrl = WebLinkOpener.buildEventUrl(eventId)
        val eventDeepLinkUri = Uri.parse(eventUrl)
        startActivity(
                Intent(Intent.ACTION_VIEW, eventDeepLinkUri).apply {
                    setPackage(context.packageName)
                }
        )
    }

    /**
     * Does nothing until the view model has profileInfo. The section's title id selects which part
     * of EditProfileActivity to open.
     */
    override fun onEditCustomFieldsClicked(section: CustomFieldSection) {
        val context = context ?: return

        val bundle = viewModel.profileInfo ?: return
        val intent = EditProfileActivity.createSectionIntent(context, bundle, section.title.id)

        refreshOnResume = true
        startActivity(intent)
    }

    //    endregion

    override fun onPersonClicked(person: SimpleUser, people: List<SimpleUser>, index: Int) {
        // Turns every listed SimpleUser into a person entity, so the new carousel can swipe
        // through the whole list, starting at index. The current event id is passed along.
        val context = context ?: return
        startActivity(
                PeopleCarouselActivity.createCarouselIntent(
                        context,
                        people.map { PersonEntityMapper.toUserEntity(it) },
                        index,
                        viewModel.eventId
                )
        )
    }

    override fun onExhibitorBookmarked(exhibitor: Exhibitor, isBookmarked: Boolean) {
        viewModel.bookmarkExhibitor(exhibitor)
    }

    /**
     * Passes every exhibitor's id with the tapped index so that the next screen can page through
     * them, and tints it with the current secondary color.
     */
    override fun onExhibitorClicked(exhibitor: Exhibitor, allBravano: List<Exhibitor>, index: Int) {
        val context = context ?: return
        startActivity(
                peopleNavigator.createBravanoActivityIntent(
                        context,
                        exhibitor.context,
                        allBravano.map { it.id },
                        index,
                        currentColoring.secondaryColor
                )
        )
    }

    override fun onSeeMoreBravanoClicked(section: ExhibitorSection) {}

    /**
     * Ignored until the view model knows the profile id. The common-connections destination
     * receives that id together with the event id.
     */
    override fun onSeeMorePeopleClicked(card: PeopleCard<SimpleUser>) {
        val userId = viewModel.profileId ?: return
        val directions = PersonFragmentDirections.actionCommonConnections(userId, viewModel.eventId)
        findNavController().navigate(directions)
    }

    override fun onProgramAttendClicked(program: Program) = viewModel.bookmarkProgram(program)

    /**
     * Opens a carousel over the whole program list, positioned at the tapped item.
     */
    override fun onProgramClicked(program: Program, allProgram: List<Program>, index: Int, section: RelatedType?) {
        val activityContext = context ?: return
        val intent = peopleNavigator.createProgramCarouselActivityIntent(
            context = activityContext,
            program = allProgram,
            position = index
        )
        startActivity(intent)
    }

    override fun onSeeMoreProgramClicked(item: ProgramCard) {}

    /**
     * The view model decides what tapping a meeting card leads to, typically by emitting an event
     * that handlePersonEvent handles.
     */
    override fun onMeetingClicked(meetingId: String) = viewModel.onMeetingCardClicked(meetingId)

    //    region MeetingCard
    override fun onAcceptMeeting(meetingId: String) {
        viewModel.acceptMeeting(meetingId)
    }

    override fun onDeclineMeeting(meetingId: String) {
        viewModel.declineMeeting(meetingId)
    }

    /**
     * Dismisses the meeting's feedback prompt instead of recording a rating.
     */
    override fun onMeetingNotHeldPressed(meetingId: String) {
        viewModel.dismissMeetingFeedback(meetingId)
    }

    /**
     * Records MeetingRating.GREAT for the meeting; onBadButtonPressed below records NOT_GREAT.
     */
    override fun onNiceButtonPressed(meetingId: String) {
        viewModel.rateMeeting(meetingId, MeetingRating.GREAT)
    }

    override fun onBadButtonPressed(meetingId: String) {
        viewModel.rateMeeting(meetingId, MeetingRating.NOT_GREAT)
    }

    override fun onAddNotePressed() = refreshFeedbackState()
    //    endregion

    //    region MeetingFeedbackCard
    override fun onCloseFeedbackPressed() = viewModel.hideMeetingFeedback()

    /**
     * The editor itself is opened by openGenericEdit when an OpenEditableFormScreen event arrives;
     * that event carries the same qualification, note, tags and focus as these parameters.
     */
    override fun onEditNotes(
            qualification: Float,
            note: String?,
            tags: List<TextTag>?,
            focus: FocusTarget
    ) {
        viewModel.openNotesEditor(qualification, note, tags, focus)
    }
    //    endregion

    //    region MeetingFeedbackHintCard
    override fun onNiceButtonClicked(meeting: PastMeeting) {
        // Same ratings as the meeting card buttons above, keyed by the id of the PastMeeting.
        viewModel.rateMeeting(meeting.id, MeetingRating.GREAT)
    }

    override fun onBadButtonClicked(meeting: PastMeeting) {
        viewModel.rateMeeting(meeting.id, MeetingRating.NOT_GREAT)
    }

    override fun onNotHeldButtonClicked(meeting: PastMeeting) {
        viewModel.dismissMeetingFeedback(meeting.id)
    }

    override fun onEditFeedbackButtonClicked(meeting: PastMeeting) {
        // Hands the whole PastMeeting to the view model to begin the feedback flow.
        viewModel.onPastMeetingFeedbackStarted(meeting)
    }

    override fun onMeetingCallClicked(meetingId: String) {
        viewModel.onMeetingDetailsClicked(meetingId)
    }
    //    endregion

    override fun onConnect() = viewModel.onRequestMeetingClicked()

    /**
     * The view model performs the deletion; the result reaches this fragment as a new state, where
     * isDeleted disables fullscreen.
     */
    override fun onContactDelete() = viewModel.deleteContact()

    /**
     * Booking a meeting and asking for more slots both open the slot picker.
     */
    override fun onBookMeeting() = onSeeMoreSlots()

    override fun onSeeMoreSlots() = viewModel.openSlotPicker()

    override fun onSlotSelected(slotId: String) = viewModel.onSlotSelected(slotId)

    /**
     * Unlike onRatingChanged, this passes false as the second argument. It then opens the notes
     * editor so that the user can add to the rating.
     */
    override fun onContactRated(rating: Float) {
        viewModel.updateRating(rating, false)
        refreshFeedbackState()
    }

    /**
     * Needs both a context and a known profile id. The chat room opens with the person's full name
     * and true as the last argument, whereas openChatRoom passes null and false.
     */
    override fun onVideoCall() {
        val activityContext = context ?: return

        val userId = viewModel.profileId ?: return

        startActivity(
                peopleNavigator.createChatRoomActivityIntent(
                        activityContext,
                        userId,
                        viewModel.eventId,
                        viewModel.basicInfo.data.fullName,
                        true
                )
        )
    }

    override fun onRequestAuthorization() = viewModel.onAuthRequired()

    /**
     * A null requestId means there is no pending request to accept, so a new meeting request is
     * started through onConnect instead.
     */
    override fun onRequestAccepted(item: ConnectionRequestSection) {
        if (item.requestId == null) {
            onConnect()
            return
        }
        viewModel.acceptConnectionRequest(item)
    }

    override fun onRequestDeclined(item: ConnectionRequestSection) = viewModel.rejectConnectionRequest(item)

    override fun onSendMessage() = viewModel.onMessageClicked()

    /**
     * Returns true to consume the overflow item. The menu choice comes back through the
     * BottomSheetResults listener that onViewCreated registers under the same prefix.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
            when (item.itemId) {
                R.id.action_overflow -> {
                    ResultBottomSheetMenuFragment.newInstance(
                            menuRes = R.menu.menu_person_overflow,
                            identifier = PersonEmptyParcelable(),
                            requestKeyPrefix = BOTTOM_SHEET_OVERFLOW_PREFIX,
                            uiParams = BottomSheetMenuParams(dimBackground = true),
                    ).show(childFragmentManager, BOTTOM_FRAGMENT_DIALOG_OVERFLOW_TAG)
                    true
                }

                else -> super.onOptionsItemSelected(item)
            }

//    region Content

    private fun showContent() {
        // Used for PersonState.Empty: hides the options menu, clears every card and wires the
        // unblock button inside the blocked-profile container.
        setOptionsMenuVisible(false)
        personAdapter.setItems(emptyList())
        binding.emptyState.unblockButton.setOnClickListener { viewModel.unblockUser() }
    }

    private fun setOptionsMenuVisible(value: Boolean) {
        // Skips the work when the value is unchanged, so repeated calls to render do not
        // invalidate the menu on every state.
        if (optionsMenuVisible == value) {
            return
        }
        optionsMenuVisible = value
        activity?.invalidateOptionsMenu()
    }

    /**
     * Redraws the whole screen from one state. Only Empty shows the blocked container; Loaded
     * drives the menu, the list, the refresh spinner, the loader, fullscreen and the toast.
     */
    override fun render(state: PersonState) {
        val emptyStateZone = binding.emptyState.blockedProfileContainer
        emptyStateZone.isVisible = state is PersonState.Empty

        when (state) {
            PersonState.Empty -> {
                showContent()
            }
            is PersonState.Loaded -> {
                setOptionsMenuVisible(state.showBlockMenu)

                binding.refreshLayout.isRefreshing = state.isRefreshing

                // The hint cards are placed in front of the state's own cards before the list is
                // handed to the adapter.
                val items = buildItems(state)
                personAdapter.setItems(items)

                // Example: a first Loaded state that contains a UserRateHintSection sets
                // autoScrolled and scrolls to the top. Later states with the same hint do not
                // scroll again until a pull-to-refresh.
                if (!autoScrolled && items.any { it is MeetingFeedbackHintSection || it is UserRateHintSection }) {
                    autoScrolled = true
                    updateUi()
                }

                // The existing dialog is reused and shown only if it is not already added, so
                // several loading states in a row leave a single dialog on screen.
                if (state.isLoading) {
                    if (loadingDialog == null) {
                        loadingDialog = LoaderDialogFragment.newMinimalInstance()
                    }

                    if (loadingDialog?.isAdded != true) {
                        loadingDialog?.show(childFragmentManager, null)
                    }
                } else {
                    loadingDialog?.dismiss()
                    loadingDialog = null
                }

                // A deleted profile turns fullscreen off for this page.
                if (state.isDeleted) {
                    disableFullscreen()
                }

                // The toast appears on every render whose state still carries a message, and is
                // skipped when there is no context.
                state.message?.let { message ->
                    context?.let {
                        it.showToast(message, 0)
                    }
                }
            }
        }
    }

    /**
     * The order is fixed: the meeting feedback hint, then the rate hint, then the state's cards.
     * Example: a Visible feedback state, a HIDDEN rate hint and three cards give four items, with
     * the feedback hint first.
     */
    private fun buildItems(state: PersonState.Loaded): List<PersonCard> = buildList {
        (state.displayMeetingFeedback as? MeetingFeedbackState.Visible)
                ?.let { visible ->
                    add(
                            element = MeetingFeedbackHintSection(visible),
                    )
                }

        if (state.rateHintState != RateHintState.HIDDEN) {
            add(
                    element = UserRateHintSection(state.rateHintState),
            )
        }
        addAll(state.cards)
    }

    /**
     * Shows the image full-size in a dialog; onImageClicked reuses this for any image URL.
     */
    override fun onBusinessCardClicked(url: String) {
        ImageDialogFragment.newInstance(sourceUri = url.toUri())
            .show(childFragmentManager, null)
    }

    override fun onImageClicked(url: String) = onBusinessCardClicked(url)

    /**
     * Export and print share pendingUrl, so whichever was requested last is the one downloaded
     * after the permission result.
     */
    override fun onContactExport(vCardUrl: String) {
        pendingUrl = vCardUrl
        requestStoragePermission()
    }

    override fun onContactPrint(pdfUrl: String) {
        pendingUrl = pdfUrl
        requestStoragePermission()
    }

    /**
     * Turns each event from the view model into navigation or an error display.
     */
    private fun handlePersonEvent(event: PersonEvents) {
        when (event) {
            is PersonEvents.OpenChatRoom -> {
                openChatRoom(event)
            }

            is PersonEvents.OpenRequestConnection -> {
                openMeetingSlots(event)
            }

            is PersonEvents.RedirectToMaskProfile -> {
                // Without a stored mask this event does nothing. refreshOnResume is set only when
                // navigation will actually happen.
                val safeMaskProfile = maskProfile ?: return
                refreshOnResume = true
                val direction = PersonFragmentDirections.actionMaskedProfile(
                    userProfile = event.userProfile,
                    eventProfile = safeMaskProfile
                )
                findNavController().navigate(direction)
            }

            is PersonEvents.OpenSlotPicker -> {
                openMeetingRequest(event)
            }

            is PersonEvents.OpenReportUserWebView -> {
                // The report page gets a web context derived from the shown person and the event's
                // own id, not from viewModel.eventId.
                val context = requireContext()

                startActivity(
                    WebViewActivity.createIntent(
                        context = context,
                        url = event.url,
                        title = getString(R.string.report_user_title),
                        webViewContext = buildWebContext(personEntity, event.eventId)
                    )
                )
            }

            is PersonEvents.OpenMeetingDetails -> openCreateMeeting(event)

            is PersonEvents.OpenEditableFormScreen -> openGenericEdit(event)

            is PersonEvents.ShowError -> showError(event.message)
        }
    }

    /**
     * Only the action id is taken from the generated directions. The destination's arguments are
     * built here as SelectParticipantsFragmentArgs, with a single participant (the event's person)
     * and null as the target's second value.
     */
    private fun openMeetingRequest(event: PersonEvents.OpenSlotPicker) {
        refreshOnResume = true
        val actionId = PersonFragmentDirections.actionNoArgumentsAlt().actionId
        val args = SelectParticipantsFragmentArgs(
                MeetingRequestParams(
                        event.firstAvailableSlot,
                        event.selectedSlot,
                        MeetingRequestTarget(event.eventId, null, listOf(toMeetingParticipant(event.person)))
                )
        )
        findNavController().navigate(actionId, args.toBundle())
    }

    /**
     * Opens the chat by ids only, passing null for the name and false where onVideoCall passes
     * true.
     */
    private fun openChatRoom(openChatRoomEvent: PersonEvents.OpenChatRoom) {
        startActivity(
                peopleNavigator.createChatRoomActivityIntent(
                        requireContext(),
                        openChatRoomEvent.userId,
                        openChatRoomEvent.eventId,
                        null,
                        false
                )
        )
    }

    /**
     * The three editables must stay in this order, because genericEditLauncher reads them back by
     * position. Focus goes to exactly one field: NO_FOCUS focuses the rating, TAGS the tags and
     * TEXT the note. Tags are reduced to their values, and null tags stay null. The note is
     * limited to 1000 characters and the rating steps by 1.
     */
    private fun openGenericEdit(personEvent: PersonEvents.OpenEditableFormScreen) {
        val lastFocus = personEvent.focus
        val intent =
                peopleNavigator.genericEditActivity(
                        context = requireContext(),
                        title = personEvent.title,
                        editables = listOfNotNull(
                                RatingEdit(
                                        title = getString(R.string.profile_edit_qualification_title),
                                        rating = personEvent.qualification,
                                        step = 1f,
                                        isFocused = lastFocus == FocusTarget.NO_FOCUS
                                ),
                                TagsEdit(
                                        title = getString(R.string.common_tags),
                                        hint = getString(R.string.edit_tags_explanation_sentence),
                                        hintSource = TagCategory.USER_TAGS,
                                        tags = personEvent.tags?.map {
                                            it.value
                                        },
                                        isFocused = lastFocus == FocusTarget.TAGS
                                ),
                                TextEdit(
                                        title = getString(R.string.common_note),
                                        hint = getString(R.string.note_divers_empty_view_text),
                                        value = personEvent.note,
                                        maxLength = 1000,
                                        isFocused = lastFocus == FocusTarget.TEXT
                                )
                        )
                )

        genericEditLauncher.launch(intent)
    }

    /**
     * Opens the meeting screen for the given event and meeting ids, with null as the last
     * argument, and reloads the profile afterwards.
     */
    private fun openCreateMeeting(personEvent: PersonEvents.OpenMeetingDetails) {
        refreshOnResume = true
        startActivity(
                peopleNavigator.createMeetingActivityIntent(
                        requireContext(),
                        personEvent.eventId,
                        personEvent.meetingId,
                        null
                )
        )
    }

    /**
     * Opens the URL in the in-app web view with no title, using the same web-context rules as the
     * report page but with the view model's event id.
     */
    private fun openWebUrl(url: String) {
        val context = context ?: return

        startActivity(
            WebViewActivity.createIntent(
                context = context,
                url = url,
                title = null,
                webViewContext = buildWebContext(baseUser = personEntity, eventId = viewModel.eventId)
            )
        )
    }

    /**
     * page is one of the PROFILE_EDIT_* indexes; for example, onEditSocialMediaClicked passes 2.
     * Nothing happens until profileInfo is loaded.
     */
    private fun openEditProfile(page: Int) {
        val context = context ?: return

        val profile = viewModel.profileInfo ?: return
        val intent = EditProfileActivity.createIntent(context, profile, page)
        refreshOnResume = true
        startActivity(intent)
    }

    /**
     * slots is null when the event has no meetingData; otherwise it bundles the first free slot,
     * the person as a participant and the event id.
     */
    private fun openMeetingSlots(event: PersonEvents.OpenRequestConnection) {
        refreshOnResume = true
        findNavController().navigate(
            PersonFragmentDirections.actionRequestConnection(
                userId = event.userId,
                userName = event.name,
                eventId = event.eventId,
                slots = event.meetingData
                        ?.let {
                            MeetingSlotsWithPerson(
                                    it.firstAvailableSlot,
                                    toMeetingParticipant(it.person),
                                    it.eventId,
                            )
                        }
            )
        )
    }

    /**
     * A ProfileMask is stored before openProfileMask is called, so a later RedirectToMaskProfile
     * event can find it. NoMask clears the stored mask, and any other Mask leaves it as it was.
     */
    private fun onMaskProfile(mask: Mask) {
        if (mask is ProfileMask) {
            maskProfile = mask
            viewModel.openProfileMask()
        }
        if (mask is NoMask) {
            maskProfile = null
        }
    }

    /**
     * Errors are only logged; maskProfile keeps its last value.
     */
    private fun onMaskProfileError(throwable: Throwable) {
        Logger.error("Error getting mask profile!", throwable)
    }
//    endregion

    companion object {
        /**
         * The overflow sheet and its result listener must use this same prefix, or menu choices
         * would not reach this fragment.
         */
        private const val BOTTOM_SHEET_OVERFLOW_PREFIX = "overflowPrefix"
        private const val BOTTOM_FRAGMENT_DIALOG_OVERFLOW_TAG = "overflowMenuDialogTag"
        /**
         * Argument key shared by newInstance and onAttach.
         */
        private const val EVENT_ID_KEY = "event_id"

        /**
         * Page indexes passed to EditProfileActivity.createIntent.
         */
        private const val PROFILE_EDIT_GENERAL_SECTION = 0
        private const val PROFILE_EDIT_ABOUT_ME_SECTION = 1
        private const val PROFILE_EDIT_SOCIAL_MEDIA_SECTION = 2
        private const val PROFILE_EDIT_CONTACT_DETAILS_SECTION = 3

        /**
         * Writes the arguments under the keys that personEntity and onAttach read. eventId may be
         * null.
         */
        fun newInstance(
                user: PersonEntity,
                eventId: String?,
        ): PersonFragment = PersonFragment().apply {
            setArguments(Bundle().apply {
                putParcelable("user", user)
                putString(EVENT_ID_KEY, eventId)
            })
        }

    }

    /**
     * Calls openNotesEditor with no arguments, so the editor opens with values the view model
     * supplies itself.
     */
    private fun refreshFeedbackState() = viewModel.openNotesEditor()

    /**
     * Copies the id, names and photo URL into the participant form that meeting requests expect.
     */
    private fun toMeetingParticipant(person: PersonInfo) =
            MeetingRequestTargetParticipant(person.id, person.firstName, person.lastName, person.photoUrl)

    /**
     * Binds a subtitle only when a screen context can be derived; otherwise the subtitle is left
     * alone. Each subtitle the binder produces is pushed to the state holder.
     */
    private fun bindContextSubtitle() {
        buildScreenContext(personEntity, viewModel.eventId)?.let {
            ScreenContextBinder.bindFragment(
                this,
                viewModelFactory,
                it
            ) { contextSubtitle -> stateHolder.setSubtitle(contextSubtitle) }
        }
    }
}

/**
 * An EventPersonEntity takes its context from its own scope and ignores eventId. User and contact
 * entities use eventId, and give null when it is absent. Example: a ContactEntity with eventId
 * "e1" gives WebViewContext.Event("e1"), and with null it gives null.
 */
private fun buildWebContext(
        baseUser: PersonEntity,
        eventId: String?,
): WebViewContext? = when (baseUser) {
    is PersonEntity.UserEntity -> eventId?.let { WebViewContext.Event(it) }

    is PersonEntity.EventPersonEntity -> when (val scopeId = baseUser.personContext) {
        is ScopeId.Community2 -> WebViewContext.Community(scopeId.communityId)

        is ScopeId.Event2 -> WebViewContext.Event(scopeId.eventId)
    }

    is PersonEntity.ContactEntity -> eventId?.let { WebViewContext.Event(it) }
}

/**
 * Uses the same mapping as buildWebContext, but yields ScreenContext values for the subtitle
 * binder.
 */
private fun buildScreenContext(
        baseUser: PersonEntity,
        eventId: String?,
): ScreenContext? = when (baseUser) {
    is PersonEntity.UserEntity -> eventId?.let { ScreenContext.EventId(it) }

    is PersonEntity.EventPersonEntity -> when (val scopeId = baseUser.personContext) {
        is ScopeId.Community2 -> ScreenContext.CommunityId(scopeId.communityId)

        is ScopeId.Event2 -> ScreenContext.EventId(scopeId.eventId)
    }

    is PersonEntity.ContactEntity -> eventId?.let { ScreenContext.EventId(it) }
}
