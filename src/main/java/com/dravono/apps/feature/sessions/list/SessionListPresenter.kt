/*
 * Presents a paged list of event sessions for one day and one aggregation, with an optional row of
 * recommended sessions on top. setup must run first. createPageSource then chooses between a first
 * load anchored at the current time for today's list and a cursor-based load. mapProgramList turns
 * each response into UI items and captures the recommendation group once. mergeItems rebuilds the
 * whole list from the current and new pages under section headers, and publishItems may pick a
 * scroll target. Bookmark changes, whether toggled here or pushed by the repository's pending
 * stream, both end in onProgramUpdated, which swaps the changed program into the flat list and the
 * recommendation row.
 */
package com.dravono.apps.feature.sessions.list

import android.content.Context
import app.date.format.AdjustingDateFormatter
import app.date.format.DateFormatPattern
import filterdata.FilterItem
import app.programlist.params.ProgramParams
import logging.Logger
import app.model.list.HorizontalProgramGroup
import app.model.list.Program
import app.model.list.ProgramItemMapper
import app.model.list.ProgramListItem
import app.model.list.SectionHeader
import app.model.list.SimilarProgramsItem
import app.navigation.AppResources
import app.presentation.mapping.AggregationDateValue
import app.presentation.mapping.AggregationTextValue
import app.presentation.mapping.AggregationValueBase
import app.presentation.mapping.EmptyAggregationValue
import com.dravono.apps.core.common.TimeProvider
import com.dravono.apps.core.common.nullIfEmptyCollection
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.data.model.event.ProgramListData
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.filter.BaseFilterPresenter
import com.dravono.apps.core.ui.base.filter.FilterStateRelays
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

class SessionListPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    context: Context,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val dateProvider: TimeProvider,
    dateFormatter: AdjustingDateFormatter,
    private val programApiToUiDataConverter: ProgramItemMapper
) : BaseFilterPresenter<ProgramListItem, ProgramListViewState, List<FilterItem>>(baseDependencies) {

    companion object;

    /**
     * Lateinit, so any page request built before setup throws UninitializedPropertyAccessException
     * from buildRequestParams.
     */
    private lateinit var viewId: String
    /**
     * A null day never counts as today, so such lists always load by cursor.
     */
    private var day: ZonedDateTime? = null
    /**
     * Stays null until a response carries enough recommendations; once set, later pages do not
     * replace it.
     */
    private var recommendationSection: HorizontalProgramGroup? = null
    /**
     * Set only by a today-first-page load and cleared after the next publish, so the list scrolls
     * at most once per such load.
     */
    private var autoScrollPending = false
    private var isGrid = false
    private var paginationEnabled = false
    private var aggregationValue: AggregationValueBase? = null
    private var eventSubscription: Disposable? = null
    private val initialState = ProgramListViewState()
    private val adjustedDateFormatter = dateFormatter.withAutoAdjustment()
    /**
     * Title of the header for programs without an aggregation key, used only when other groups
     * exist.
     */
    private val otherHeaderTitle = context.getString(AppResources.otherGroupTitle)
    /**
     * recommendationsTitle and sectionTitle read the same string resource.
     */
    private val recommendationsTitle = context.getString(AppResources.sessions_header_recommendations)
    private val sectionTitle = context.getString(AppResources.sessions_header_recommendations)

    /**
     * Must run before loading starts, since the page sources read every value stored here.
     */
    fun setup(
        viewId: String,
        eventId: String,
        communicator: FilterStateRelays,
        day: ZonedDateTime?,
        aggregationValue: AggregationValueBase
    ) {
        this.viewId = viewId
        this.eventId = eventId
        this.filterCommunicator = communicator
        this.day = day
        this.aggregationValue = aggregationValue
    }

    /**
     * A date aggregation gets a time-only title when the screen itself is split by date, otherwise
     * a short date. A null key puts the program in the untitled group.
     */
    private fun buildGroupKey(aggregation: AggregationValueBase?) =
        when (aggregation) {
            is AggregationDateValue -> SessionGroupKey(
                sectionId = aggregation.id,
                title = adjustedDateFormatter.format(
                    aggregation.date,
                    resolveDateStyle()
                )
            )

            is AggregationTextValue -> SessionGroupKey(
                sectionId = aggregation.id,
                title = aggregation.text
            )

            EmptyAggregationValue -> null
            null -> null
        }

    override fun onSubscribed() {
        super.onSubscribed()
        // Disposes any earlier listener first, so repeated subscriptions do not stack handlers
        // that would apply each bookmark update twice.
        eventSubscription?.dispose()
        eventSubscription = null
        eventSubscription = addDisposable(
            eventRepository.observeEventPending().subscribeBy(
                onNext = ::onProgramBookmarked
            )
        )
    }

    /**
     * Left empty, so this presenter stores nothing when filters or the search query change.
     */
    override fun persistFilters(eventId: String?, filters: List<FilterItem>) {
    }

    override fun persistSearchQuery(eventId: String?, query: String) {
    }

    override fun mapToFilters(filters: List<FilterItem>): List<FilterItem> {
        return filters
    }

    override fun mergeItems(
        current: List<ProgramListItem>,
        new: List<ProgramListItem>
    ): List<ProgramListItem> {
        val merged = mutableListOf<ProgramListItem>()
        // The group already shown keeps its bookmark updates; a loader row can precede it.
        (current.filterIsInstance<HorizontalProgramGroup>().firstOrNull() ?: recommendationSection)?.let { merged += it }
        // Current items come first, so distinctBy keeps the version already shown, including its
        // bookmark state, over a refetched duplicate. Loader rows and old headers are dropped here
        // and headers are rebuilt. groupBy keeps the order in which keys first appear.
        val programs = (current + new)
            .asSequence()
            .filterIsInstance<Program>()
            .distinctBy { it.key }
            .groupBy { buildGroupKey(it.viewLevelAggregation) }
        // Example: groups {A, null} give "A" header, A's programs, the other header, then the null
        // group's programs. A single null group gets no header at all.
        val hasMultipleSections = programs.entries.count() > 1
        for ((key, programItems) in programs) {
            if (key != null) {
                merged += SectionHeader(id = key.sectionId, title = key.title)
            } else if (hasMultipleSections) {
                merged += SectionHeader(id = "localOtherHeadersIdentifier", title = otherHeaderTitle)
            }
            merged += programItems
        }
        return merged
    }

    override val pagingState: ProgramListViewState
        get() = initialState

    override fun canChangeState(): Boolean {
        return paginationEnabled
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()

        // Appended at the end. Seven placeholder rows are shown while a request is in flight,
        // otherwise one.
        val loaderItem = SimilarProgramsItem
        val state = state
        // Checks only the last item, so a loader that is already there is not duplicated.
        val newItems = if (state.items.lastOrNull() is SimilarProgramsItem) {
            // loader already shown
            state.items
        } else {
            state.items + repeatItem(loaderItem, if (isRequestInFlight) 7 else 1)
        }

        setState(
            ProgramListViewState(
                items = newItems,
                isRefreshing = isRequestInFlight,
                isGrid = isGrid
            )
        )
    }

    override fun onNextLoadStarted() {
        super.onNextLoadStarted()

        val loaderItem = SimilarProgramsItem
        // Here the loader goes in front of the current items rather than at the end.
        val newItems = (listOf(loaderItem) + state.items)
        setState(
            ProgramListViewState(
                items = newItems,
                isRefreshing = isRequestInFlight,
                scrollToPosition = null,
                isGrid = isGrid
            )
        )
    }

    fun updateBookmark(program: Program) {
        // The toggle runs on the IO scheduler and its result is delivered on the main scheduler,
        // where onProgramUpdated swaps the program into the list.
        val disposable = bookmarkProgramUseCase.toggleBookmarkProgram(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = ::onProgramBookmarkError,
                onNext = ::onProgramUpdated
            )
        addDisposable(disposable)
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching members next page")
        val errorMessage = tracker.messageFor(throwable)
        // Removes every loader row, both the leading and the trailing ones, and clears refreshing
        // so the error can show over the loaded items.
        val newItems = state.items.filter { it !is SimilarProgramsItem }
        setState(
            ProgramListViewState(
                items = newItems,
                isRefreshing = false,
                errorMessage = errorMessage,
                isGrid = isGrid
            )
        )
    }

    private fun buildRequestParams(): ProgramParams {
        return ProgramParams(
            eventId = eventId2,
            query = searchQuery,
            filters = filters.firstOrNull().orEmpty(),
            viewId = viewId,
        )
    }

    override fun publishItems(items: List<ProgramListItem>) {
        // Scroll to the first upcoming session, or to its section header when one precedes it
        val targetPosition = if (autoScrollPending && aggregationValue is AggregationDateValue) {
            // Example: [Header A, past P1, Header B, future P2] finds index 3 and, since index 2
            // is a header, scrolls to 2. With no future program, indexOfFirst gives -1 and no
            // scroll is set.
            items.indexOfFirst { item ->
                item is Program && item.beginsAt.isAfter(currentTime)
            }.takeIf { it >= 0 }?.let { index ->
                if (index > 0 && (items[index - 1] as? SectionHeader) != null) index - 1 else index
            }
        } else null

        setState(
            ProgramListViewState(
                items = items,
                scrollToPosition = targetPosition,
                isGrid = isGrid
            )
        )
        autoScrollPending = false
    }

    override fun handlePreviousPage(
        initialPage: Boolean,
        previousResponseForThisPage: Page<ProgramListItem>,
        currentResponseForThisPage: Page<ProgramListItem>,
        ignoreCurrentState: Boolean
    ) {
        // Read before super runs and written back afterwards, so handling a previous page leaves
        // the page index as it was, or 0 if it was unset.
        val pageIndex = filterCommunicator.pageIndexRelay.value ?: 0
        super.handlePreviousPage(
            initialPage = initialPage,
            previousResponseForThisPage = previousResponseForThisPage,
            currentResponseForThisPage = currentResponseForThisPage,
            ignoreCurrentState = ignoreCurrentState
        )
        filterCommunicator.pageIndexRelay.accept(pageIndex)
    }

    private fun resolveDateStyle(): DateFormatPattern {
        // Depends on the screen's aggregation, not on the item being titled.
        return when (aggregationValue) {
            is AggregationDateValue -> DateFormatPattern.TIME_ONLY
            else -> DateFormatPattern.DATE_SHORT
        }
    }

    private val currentTime: ZonedDateTime
        get() = dateProvider.currentDateTime()

    private val timezone: String?
        get() {
            // Uses the device zone when the selected event asks for it, otherwise the event's own
            // zone, which is null when no event is selected.
            return if (eventRepository.getSelectedEvent()?.isDeviceTimezone == true) {
                ZoneId.systemDefault().id
            } else {
                eventRepository.getSelectedEvent()?.timezone
            }
        }

    private val isShowingToday: Boolean
        get() = day?.toLocalDate() == currentTime.toLocalDate()

    private fun mapProgramList(source: Observable<ProgramListData>): Observable<Page<ProgramListItem>> =
        source.map { programList ->
            if (recommendationSection == null) {
                recommendationSection = programList.recommendations
                    ?.map { programApiToUiDataConverter.toProgramItem(it, eventId2) }
                    ?.nullIfEmptyCollection()
                    ?.takeIf { it.count() > 2 && programList.program.totalCount > 10 }
                    ?.let { HorizontalProgramGroup(title = recommendationsTitle, program = it) }
            }
            // Taken from each response, so the latest page decides the layout.
            isGrid = programList.isGrid

            programList.program.map {
                // Every item carries this screen's aggregation value as its sub-navigation; its own
                // aggregation is what mergeItems builds its groups from.
                programApiToUiDataConverter.toProgramItem(it, eventId2)
                    .copy(subNavigation = aggregationValue)
            }
        }

    override fun createPageSource(): Observable<Page<ProgramListItem>> {
        // Only the first page of today's list is anchored at the current time and arms the
        // auto-scroll; every other page continues from previousToken.
        val programListSource = if (isShowingToday && previousToken == null) {
            autoScrollPending = true
            eventRepository.getProgram(
                params = buildRequestParams(),
                dateTime = currentTime,
                day = day,
                aggregationIds = listOfNotNull(aggregationValue?.id),
                mainAggregation = aggregationValue,
                timezone = timezone
            )
        } else {
            eventRepository.fetchProgramList(
                params = buildRequestParams(),
                after = previousToken,
                day = day,
                aggregationIds = listOfNotNull(aggregationValue?.id),
                mainAggregation = aggregationValue,
                timezone = timezone
            )
        }
        return mapProgramList(programListSource)
    }

    override fun createPreviousPageSource(): Observable<Page<ProgramListItem>> {
        // The "before" cursor is read from nextToken, and the source fails at once when it is
        // null.
        val cursor = nextToken ?: return Observable.error(
            IllegalStateException("Previous cursor" +
                "is null, it should be non-null at this point!")
        )
        val programsSource = eventRepository.fetchProgramListBefore(
            params = buildRequestParams(),
            before = cursor,
            day = day,
            aggregationIds = listOfNotNull(aggregationValue?.id),
            mainAggregation = aggregationValue,
            timezone = timezone
        )
        return mapProgramList(programsSource)
    }

    private fun onProgramUpdated(program: Program) {
        val items = state.items.map { item ->
            if (item is Program && item.id == program.id) {
                program
            } else {
                item
            }
        }.toMutableList()

        // The recommendation row is only looked for at the head of the list, which is where
        // mergeItems places it.
        val sectionProgramList = items.firstOrNull() as? HorizontalProgramGroup
        if (sectionProgramList != null) {
            val recommendedPrograms = sectionProgramList.program
                .map { if (it.id == program.id) program else it }
            if (recommendedPrograms != null) {
                val newSection = HorizontalProgramGroup(
                    title = sectionTitle,
                    program = recommendedPrograms
                )
                // Rebuilt with sectionTitle, which reads the same resource as the original title.
                items[0] = newSection
            }
        }

        setState(state.copy(items = items, scrollToPosition = null, errorMessage = null))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program!")
        val errorMessage = tracker.messageFor(throwable)
        // Unlike the success path, this goes through postState together with the throwable.
        postState(state.copy(scrollToPosition = null, errorMessage = errorMessage), throwable)
    }

    private fun onProgramBookmarked(update: Pair<String, Boolean>) {
        val (programId, isBookmarked) = update
        val program = state.items
            .asSequence()
            .filterIsInstance<Program>()
            .firstOrNull { it.id == programId }
        // Updates for programs not in the current list are ignored. A seat booked or freed on
        // another screen changes the seats left as a toggle here does.
        if (program != null) {
            // Seats are adjusted only when the list shows the opposite bookmark state; if the same
            // state is already applied, seats are kept so the change is not counted twice.
            val seatsInfo = if (program.isBookmarked == isBookmarked) program.seatsInfo else bookmarkProgramUseCase.adjustSeatsInfo(program.isBookmarked, program.seatsInfo)
            onProgramUpdated(program.copy(isBookmarked = isBookmarked, seatsInfo = seatsInfo))
        }
    }
}
