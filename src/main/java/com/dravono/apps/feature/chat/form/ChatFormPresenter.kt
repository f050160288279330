/*
 * Shows a paged list of session forms and lets the user reply to a checkable form. Each page is
 * fetched for the session set through setSessionId, and every response node is mapped into forms.
 * EmptyForm entries are loading placeholders: they are added on refresh and removed on merge, on
 * page error and when an earlier page starts loading. A reply marks its form as loading, then
 * either upserts the returned forms by id or puts the form back and shows an error.
 */
package com.dravono.apps.feature.chat.form

import io.reactivex.rxjava3.kotlin.subscribeBy
import com.dravono.apps.android.coreapi.type.Core_ReplyFormFieldInput
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.data.bisToPageResult
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.feature.chat.form.model.CheckableForm
import poll.form.BaseCheckableForm
import poll.form.BaseForm
import poll.form.EmptyForm
import poll.form.FormRoot
import poll.form.SingleSelectForm
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger

public class ChatFormPresenter @Inject constructor(
    baseDependencies: BaseDependencies,
    private val mapper: FormItemMapper
) : SimplePagingViewModel<FormRoot>(baseDependencies) {

    private var firstLoad = false
    /**
     * Must be set through setSessionId before any page is requested, because createPageSource
     * reads it and a lateinit read fails while it is unset.
     */
    private lateinit var sessionId: String

    public fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    /**
     * Receives the form as it was before the loading copy was made, so putting it back also clears
     * the loading flag. A single-select form also gets all its items unchecked.
     */
    private fun showReplyError(throwable: Throwable, form: BaseCheckableForm) {
        Logger.d(throwable, "Error replying to form: $form")
        val errorMessage = tracker.messageFor(throwable)

        val finalForm = when (form) {
            is SingleSelectForm -> form.copy(
                items = form.items.map {
                    it.copy(isChecked = false)
                }
            )
            else -> form
        }

        // Only an entry that is a CheckableForm with the same id is replaced.
        val itemsWithError = state.items.map {
            when {
                it is CheckableForm && it.id == finalForm.id -> finalForm
                else -> it
            }
        }
        setState(state.copy(
            items = itemsWithError,
            errorMessage = errorMessage
        ))
    }

    /**
     * Upserts the forms by id: with state [A, B] and submitted [B', C], the list becomes [A, B',
     * C].
     */
    private fun onReplySubmitted(submitted: List<BaseForm>) {
        val items = state.items.toMutableList()
        submitted.forEach {
            val index = items.indexOfFirst { item ->
                item is BaseForm && item.id == it.id
            }
            if (index >= 0) {
                items[index] = it
            } else {
                items.add(it)
            }
        }
        setState(state.copy(items = items, errorMessage = null))
    }

    /**
     * Sends only the checked items, each as its parent field id and item id. With none checked, it
     * returns with no request and no state change.
     */
    public fun submitReply(form: BaseCheckableForm) {
        val inputFields = form.items
            .filter { it.isChecked }
            .map {
                Core_ReplyFormFieldInput(it.parentFieldId, it.id)
            }

        if (inputFields.isEmpty()) {
            return
        }

        val itemsInLoadingState = state.items.map {
            when {
                it is BaseCheckableForm && it.id == form.id -> form.withLoading(true)
                else -> it
            }
        }
        setState(state.copy(
            items = itemsInLoadingState,
            errorMessage = null
        ))

        // A failure goes to showReplyError with the original form, and a success goes to
        // onReplySubmitted with the mapped forms.
        addDisposable(eventRepository.addReplyToForm(form.id, inputFields)
            .observeOn(schedulerProvider.ioScheduler)
            .map {
                mapper.mapFormFields(it.reply.form.formFragment)
            }
            .subscribeBy({
                showReplyError(it, form)
            }, {
                onReplySubmitted(it)
            }))
    }

    /**
     * Drops placeholders after the base merge so they never stay next to loaded forms.
     */
    override fun mergeItems(current: List<FormRoot>, new: List<FormRoot>): List<FormRoot> {
        return super.mergeItems(current, new).filterNot {
            it is EmptyForm
        }
    }

    /**
     * One node can map to several forms, so the mapped lists are flattened into a single page that
     * carries the result's total count.
     */
    override fun createPageSource(): Observable<Page<FormRoot>> {
        return eventRepository.fetchSessionForms(sessionId, previousToken)
            .map {
                val result = it.planning.forms
                result.pageInfo.pageInfoBis.bisToPageResult(
                    result.nodes.map {
                        mapper.mapFormFields(it.formFragment)
                    }.flatten(),
                    result.totalCount
                )
            }
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // minus removes only the first EmptyForm in the list.
        val newItems = state.items.minus(EmptyForm)
        setState(state.copy(
            items = newItems
        ))
    }

    override fun canChangeState(): Boolean {
        return firstLoad
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching forms!")
        val errorMessage = tracker.messageFor(throwable)
        // Keeps loaded forms, removes all placeholders and stops refreshing.
        val updatedItmes = state.items.filter { it !is EmptyForm }
        setState(state.copy(
            items = updatedItmes,
            isRefreshing = false,
            errorMessage = errorMessage
        ))
    }

    override fun onRefreshStarted() {
        super.onRefreshStarted()
        // Replaces the whole state, including loaded forms and any error, with two placeholders.
        setState(SimplePagingViewState(items = listOf(EmptyForm, EmptyForm), isRefreshing = true))
    }

}
