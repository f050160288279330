/*
 * Pages through a user's connections and maps each fetched user to a person list item. Each new
 * page is merged onto the already loaded people. While a page loads, loading placeholders are
 * appended to the list. A failure removes them and publishes an error message while keeping the
 * people. userId must be assigned before the first page source is created.
 */
package com.dravono.apps.feature.people.connection

import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.repeatItem
import app.contacts.SimpleUser
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import logging.Logger
import person.mapping.BasicUserMapper
import app.people.list.PersonListItem

class ConnectionsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository,
    private val simpleUserConverter: BasicUserMapper
) : PagingViewModel<PersonListItem<SimpleUser>, SimplePagingViewState<PersonListItem<SimpleUser>>>(baseDependencies) {

    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so it must
     * be set before paging starts.
     */
    lateinit var userId: String

    override val pagingState = SimplePagingViewState<PersonListItem<SimpleUser>>(emptyList())

    // Keeps only the loaded people of the current list, appends the new page and drops duplicates by id
    override fun mergeItems(
        current: List<PersonListItem<SimpleUser>>,
        new: List<PersonListItem<SimpleUser>>
    ): List<PersonListItem<SimpleUser>> = current
        .asSequence()
        .filter { it is PersonListItem.Person }
        .plus(new)
        .distinctBy { it.id }
        .toList()

    /**
     * previousToken comes from the paging base class and selects which page of connections the
     * repository returns.
     */
    override fun createPageSource(): Observable<Page<PersonListItem<SimpleUser>>> = userRepository
        .getUserConnections(userId, previousToken)
        .map { page -> page.map { PersonListItem.Person(simpleUserConverter.toBasicUser(it)) } }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // Appends 7 placeholders when isRequestFinished is true and 1 otherwise.
        val nbLoading = when {
            isRequestFinished -> 7
            else -> 1
        }
        // Calls last(), so the items list must be non-empty here. For example, [a, b] becomes [a,
        // b, Loading] when isRequestFinished is false, and a list already ending in a LoadingItem
        // is republished unchanged.
        state.items.let { currentList ->
            when (currentList.last()) {
                is PersonListItem.LoadingItem -> currentList // Loading items already added
                else -> {
                    currentList + repeatItem(PersonListItem.LoadingItem, nbLoading)
                }
            }
        }.let {
            // Carries isRequestFinished into the new state together with the list that now
            // includes the placeholders.
            updateState(SimplePagingViewState(it, isRequestFinished))
        }
    }

    override fun publishItems(items: List<PersonListItem<SimpleUser>>) {
        // Builds a new state from the merged items only, so a previous error message is cleared.
        updateState(SimplePagingViewState(items))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching members next page")
        val errorMessage = tracker.messageFor(throwable)
        // For example, [a, b, Loading ×7] becomes [a, b] with the message, and the finished flag
        // is set to false.
        state.items
            .filter { it !is PersonListItem.LoadingItem }
            .let { updateState(SimplePagingViewState(it, false, errorMessage)) }
    }
}
