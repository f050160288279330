/*
 * Holds the paged list state for one event's programs. Pages come from
 * eventRepository.fetchPlannings, are mapped to program items, and are published with shimmer
 * placeholders stripped. While an earlier page loads, placeholder rows are appended to the list.
 * Bookmark changes arrive from toggleBookmark's use-case result and from the repository's
 * pending-event stream. Both paths end in onProgramUpdated, which swaps in the matching program
 * and clears the error.
 */
package com.dravono.apps.feature.briledor.video

import app.model.list.Program
import app.model.list.ProgramItemMapper
import app.model.list.ProgramListItem
import app.model.list.SimilarProgramsItem
import logging.Logger
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

class MyVideosViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val programApiToUiDataConverter: ProgramItemMapper
) : PagingViewModel<ProgramListItem, SimplePagingViewState<ProgramListItem>>(baseDependencies) {

    override val pagingState = SimplePagingViewState<ProgramListItem>(emptyList())

    fun initialize(eventId: String) {
        this.eventId = eventId
    }

    // region Bookmark actions

    fun toggleBookmark(program: Program) {
        // The toggle runs on the io scheduler and delivers on the main scheduler, so state is
        // posted from the main thread.
        val observable = bookmarkProgramUseCase.toggleBookmarkProgram(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

        addDisposable(
            observable.subscribeBy(
                onNext = ::onProgramUpdated,
                onError = ::onProgramBookmarkError
            )
        )
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program!")
        // Keeps the current items and only adds the message, so a failed toggle leaves the old
        // bookmark state on screen.
        val errorMessage = tracker.messageFor(throwable)
        postState(
            state.copy(errorMessage = errorMessage),
            throwable
        )
    }

    // endregion

    override fun onSubscribed() {
        super.onSubscribed()

        addDisposable(
            eventRepository.observeEventPending().subscribeBy(
                onNext = ::onProgramBookmarked
            )
        )
    }

    private fun onProgramBookmarked(pair: Pair<String, Boolean>) {
        // The pair holds a program id and its new bookmark flag; an id that matches no loaded
        // program is ignored.
        val (programId, newBookmarkedState) = pair
        val program = state.items
            .filterIsInstance<Program>()
            .firstOrNull { it.id == programId }

        if (program != null) {
            val updatedProgram = program.copy(isBookmarked = newBookmarkedState)
            onProgramUpdated(updatedProgram)
        }
    }

    private fun onProgramUpdated(program: Program) {
        // Replace old program with the updated one
        val oldItems = state.items
        // Builds a new list instead of editing the old one. Every program whose id matches is
        // replaced, and headers and placeholders are left untouched.
        val items = MutableList(oldItems.size) {
            val item = oldItems[it]
            if (item is Program && item.id == program.id) program else item
        }.toList()

        postState(state.copy(
            items = items,
            errorMessage = null
        ))
    }

    override fun createPageSource(): Observable<Page<ProgramListItem>> =
        eventRepository.fetchPlannings(eventId2, previousToken)
            .map {
                // Null nodes and nodes without programBasicInfo are skipped, and missing plannings
                // or nodes yield an empty page.
                val items = it.plannings?.nodes?.mapNotNull { node ->
                    programApiToUiDataConverter.toProgramItem(node?.programBasicInfo ?: return@mapNotNull null, eventId2)
                }.orEmpty()
                Page.of(items)
            }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        val items = state.items.toMutableList().apply {
            val lastItem = lastOrNull()
            val isRequestFinished = isRequestFinished
            // Adds nothing when a placeholder is already last, so placeholders do not stack on
            // repeated starts.
            if (lastItem is SimilarProgramsItem) return@apply
            // Adds five rows when isRequestFinished is true and one otherwise, so 3 loaded
            // programs become 8 or 4 items.
            val count = if (isRequestFinished) 5 else 1
            addAll(repeatItem(SimilarProgramsItem, count))
        }

        postState(SimplePagingViewState(
            items = items
        ))
    }

    override fun publishItems(items: List<ProgramListItem>) {
        val cleanItems = items.filter { it !is SimilarProgramsItem }

        postState(SimplePagingViewState(items = cleanItems))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching my videos!")

        val errorMessage = tracker.messageFor(throwable)
        // Real items stay on screen, while the placeholders added by onPreviousLoadStarted are
        // removed.
        val cleanItems = state.items.filter { it !is SimilarProgramsItem }

        postState(SimplePagingViewState(cleanItems, errorMessage = errorMessage))
    }

}
