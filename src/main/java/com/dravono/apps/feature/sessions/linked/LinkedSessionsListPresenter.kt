/*
 * Shows a paged list of programs linked to one program, grouped under headers, and keeps their
 * bookmark flags in step. Pages come from eventRepository.fetchLinkedPlannings, are mapped to
 * Program items, merged with the current items and regrouped by generator. While a previous page
 * loads, seven SimilarProgramsItem placeholders sit at the end of the list; merging or a page
 * error removes them. Bookmark toggles and pending-event notices both end in onProgramUpdated,
 * which swaps in the matching Program by id. init must run before paging, as programId is
 * lateinit.
 */
package com.dravono.apps.feature.sessions.linked

import io.reactivex.rxjava3.kotlin.subscribeBy
import app.di.factories.ListWithGroupHeadersGenerator
import app.model.list.Program
import app.model.list.ProgramItemMapper
import app.model.list.ProgramListItem
import app.model.list.SimilarProgramsItem
import logging.Logger
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.adapter.program.ProgramBookmarkToggler
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class LinkedSessionsListPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val bookmarkProgramUseCase: ProgramBookmarkToggler,
    private val programApiToUiDataConverter: ProgramItemMapper,
    private val generator: ListWithGroupHeadersGenerator
) :
    PagingViewModel<ProgramListItem, SimplePagingViewState<ProgramListItem>>(baseDependencies) {

    /**
     * Set only by init and read in createPageSource, so a page request before init throws on the
     * uninitialized lateinit access.
     */
    private lateinit var programId: String
    private val initialState = SimplePagingViewState<ProgramListItem>(emptyList())
    private var canChange = false

    override val pagingState: SimplePagingViewState<ProgramListItem>
        get() = initialState

    fun init(eventId: String, programId: String) {
        this.programId = programId
        this.eventId = eventId
    }

    override fun onSubscribed() {
        super.onSubscribed()
        // Clears the items on each subscription, then listens for bookmark changes reported by the
        // repository.
        updateState(SimplePagingViewState(emptyList()))
        addDisposable(
            eventRepository.observeEventPending()
                .subscribeBy(onNext = this::onProgramBookmarked)
        )
    }

    fun bookmarkProgram(program: Program) {
        val call = bookmarkProgramUseCase.toggleBookmarkProgram(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        // Each updated Program emitted by the toggle replaces its list entry, and failures go to
        // onProgramBookmarkError.
        addDisposable(call.subscribeBy(onError = this::onProgramBookmarkError, onNext = this::onProgramUpdated))
    }

    private fun onProgramBookmarkError(throwable: Throwable) {
        Logger.d(throwable, "Error bookmarking program!")
        val message = tracker.messageFor(throwable)
        // Keeps the current items and only adds the error message, so the list stays visible after
        // a failed toggle.
        postState(state.copy(errorMessage = message), throwable)
    }

    /**
     * The pair holds a program id and its new bookmark flag; ids not in the current list are
     * ignored.
     */
    private fun onProgramBookmarked(result: Pair<String, Boolean>) {
        val (programId, isBookmarked) = result
        val existing = state.items
            .filterIsInstance<Program>()
            .firstOrNull { it.id == programId }
        if (existing != null) {
            onProgramUpdated(existing.copy(isBookmarked = isBookmarked))
        }
    }

    private fun onProgramUpdated(program: Program) {
        // Matches by id alone, so every Program with that id is replaced, while headers and
        // placeholders pass through unchanged.
        val newItems = state.items.map {
            if (it is Program && it.id == program.id) {
                program
            } else {
                it
            }
        }
        // Also clears any earlier error message once an update succeeds.
        updateState(state.copy(items = newItems, errorMessage = null))
    }

    override fun mergeItems(
        current: List<ProgramListItem>,
        new: List<ProgramListItem>
    ): List<ProgramListItem> {
        // Only Program instances survive, so old headers and placeholders are dropped before
        // regrouping; for example current [header, A, placeholder] plus new [B] gives [A, B].
        val keys = current.asSequence()
            .filterNot { it is SimilarProgramsItem } // here we remove the placeholder if needed
            .filterIsInstance<Program>()
            .plus(new)
            .filterIsInstance<Program>()
            .toList()
        // Group headers are rebuilt from the flat program list on every merge rather than patched.
        return generator.buildProgramGroups(keys, false)
    }

    override fun createPageSource(): Observable<Page<ProgramListItem>> {
        return eventRepository.fetchLinkedPlannings(
            programId,
            previousToken,
            eventId2
        ).map {
            // Builds the Page from the response's page info and total count, with every node
            // converted to a program item.
            it.plannings.pageInfo.pageInfoBis.bisToPageResult(
                it.plannings.nodes.map { node ->
                    programApiToUiDataConverter.toProgramItem(
                        node.programBasicInfo,
                        eventId2
                    )
                },
                it.plannings.totalCount
            )
        }
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // Existing placeholders are filtered out first, so repeated loads never show more than
        // seven.
        val similarSessionsList = repeatItem(SimilarProgramsItem, 7)
        updateState(
            SimplePagingViewState(
                state.items.filter { it !is SimilarProgramsItem } + similarSessionsList,
                isRequestFinished
            )
        )
    }

    override fun canChangeState(): Boolean = canChange

    override fun publishItems(items: List<ProgramListItem>) {
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching bravano next page")
        val message = tracker.messageFor(throwable)
        // Remove placeholders
        val items = state.items.filter { it !is SimilarProgramsItem }
        // Drops the placeholders on failure and shows the tracker's message for the error.
        updateState(SimplePagingViewState(items, false, message))
    }

}
