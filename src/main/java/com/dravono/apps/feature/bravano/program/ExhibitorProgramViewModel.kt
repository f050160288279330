/*
 * Loads one exhibitor's programs page by page, merges them into one list sorted by start time, and
 * keeps the bookmark flags in that list current. configure must run before loading, because
 * createPageSource reads exhibitorId. Placeholder SimilarProgramsItem entries are appended when a
 * previous load starts and are dropped on error or merge. Bookmark changes arrive both from the
 * toggle call's result and from the repository's pending-event stream, and both end in
 * onProgramUpdated.
 */
package com.dravono.apps.feature.bravano.program

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import app.date.format.LocalizedDateFormats
import javax.inject.Inject
import logging.Logger
import app.model.list.Program
import app.model.list.ProgramItemMapper
import app.model.list.ProgramListItem
import app.model.list.SimilarProgramsItem
import io.reactivex.rxjava3.core.Observable

class ExhibitorProgramViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    context: Context,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val programApiToUiDataConverter: ProgramItemMapper
) : SimplePagingViewModel<ProgramListItem>(baseDependencies) {

    private val listState = SimplePagingViewState<ProgramListItem>(emptyList())

    override val pagingState: SimplePagingViewState<ProgramListItem>
        get() = listState

    private lateinit var exhibitorId: String
    private var programFormat: ProgramFormat? = null
    private val dateFormatter = LocalizedDateFormats.createFormatter(context, "EEE, MMM dd")

    override fun onSubscribed() {
        super.onSubscribed()

        // Each emitted pair of program id and bookmark flag is applied to the loaded list, and
        // addDisposable tracks the subscription.
        addDisposable(eventRepository.observeEventPending().subscribeBy(
                onNext = this::onProgramBookmarked))
    }

    fun configure(exhibitorId: String, format: ProgramFormat, eventId: String) {
        this.exhibitorId = exhibitorId
        this.programFormat = format

        this.eventId = eventId
    }

    fun bookmarkProgram(program: Program) {
        // The toggle runs on the IO scheduler and its result arrives on the main scheduler, where
        // the returned Program replaces its list entry.
        addDisposable(bookmarkProgramUseCase.toggleBookmarkProgram(program)
                .subscribeOn(schedulerProvider.ioScheduler).observeOn(schedulerProvider.mainScheduler).subscribeBy(onError = this::onProgramBookmarkError,
                onNext = this::onProgramUpdated))
    }

    /**
     * distinctBy keeps the first item for each key, so an entry already loaded wins over a
     * duplicate in the new page. The cast then drops every non-Program, including placeholders.
     * The sort is stable, so equal start times keep their merged order.
     */
    override fun mergeItems(
        current: List<ProgramListItem>,
        new: List<ProgramListItem>
    ): List<ProgramListItem> =
        (current.asSequence() + new)
            .distinctBy { it.key }
            .mapNotNull { it as? Program }
            .sortedWith(Comparator { a, b ->
                compareValues(
                    a.beginsAt,
                    b.beginsAt
                )
            })
            .toList()

    override fun createPageSource(): Observable<Page<ProgramListItem>> {
        // Only ON_DEMAND asks for that single format; any other value, including null, asks for
        // the four remaining formats.
        val formats = if (programFormat == ProgramFormat.ON_DEMAND) {
            listOf(ProgramFormat.toCoreFormat(ProgramFormat.ON_DEMAND))
        } else {
            listOf(
                ProgramFormat.toCoreFormat(ProgramFormat.ROUNDTABLE),
                ProgramFormat.toCoreFormat(ProgramFormat.PRE_RECORDED),
                ProgramFormat.toCoreFormat(ProgramFormat.PHYSICAL),
                ProgramFormat.toCoreFormat(ProgramFormat.LIVE_STREAM)
            )
        }

        // Requests 30 items after previousToken and maps each program in the page to a list item,
        // using eventId2 for the mapping.
        return eventRepository.fetchExhibitorPrograms(
                exhibitorId, previousToken, 30, formats, eventId2
        )
            .map { programs ->
                programs.map { program ->
                    programApiToUiDataConverter.toProgramItem(program, eventId2)
                }
            }
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()

        var items = state.items
        // Checking the last item stops repeated calls from stacking placeholders. When
        // isRequestFinished is true, seven SimilarProgramsItem entries are appended; otherwise one
        // is appended.
        if (items.lastOrNull() !is SimilarProgramsItem) {
            val count = if (isRequestFinished) 7 else 1
            items = items + repeatItem(SimilarProgramsItem, count)
        }

        postState(SimplePagingViewState(items, isRequestFinished))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching members next page")
        val errorMessage = tracker.messageFor(throwable)
        // Placeholders are removed, so only loaded items remain next to the error message.
        val items = state.items.filter { it !is SimilarProgramsItem }
        postState(SimplePagingViewState(items, false, errorMessage))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program!")
        val errorMessage = tracker.messageFor(throwable)
        // The items stay as they were; only the error message is added.
        postState(state.copy(errorMessage = errorMessage), throwable)
    }

    private fun onProgramBookmarked(programIdAndBookmarkState: Pair<String, Boolean>) {
        val (programId, isBookmarked) = programIdAndBookmarkState
        // Only the first Program with that id is copied. If the program is not in the loaded list,
        // the event is ignored.
        val updatedProgram = state.items.filterIsInstance<Program>()
            .find { it.id == programId }?.copy(isBookmarked = isBookmarked)
        if (updatedProgram != null) {
            onProgramUpdated(updatedProgram)
        }
    }

    private fun onProgramUpdated(program: Program) {
        val items = state.items
            .map { current ->
                if (current is Program && current.id == program.id) {
                    program
                } else {
                    current
                }
            }
        postState(state.copy(items = items, errorMessage = null))
    }
}
