/*
 * Backs the join-company screen by paging company search results from ContactRepository and
 * running the join request. createPageSource turns each CompanyDomainData into a CompanyItem and
 * drops entries whose form data is allBlank. A blank query yields an empty page without any
 * request. The join moves state through copies of JoinCompanyViewState: isJoining is set first,
 * then joined or errorMessage follows.
 */
package com.dravono.apps.feature.people.company

import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.model.Page
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.list.PagingViewModel
import com.dravono.apps.core.ui.utils.repeatItem
import company.CompanyDomainData
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import javax.inject.Inject

class JoinCompanyViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    private val userRepository: ContactRepository
) : PagingViewModel<JoinCompanyItem, JoinCompanyViewState>(baseDependencies) {

    // region Immutable State
    private val initialState = JoinCompanyViewState()
    /**
     * This always returns the same default state.
     */
    override val pagingState: JoinCompanyViewState
        get() = initialState
    // endregion

    // region Mutable State
    var selectedCompany: CompanyFormData? = null
        /**
         * Only selectCompany sets this, and the fragment reads it for the success toast.
         */
        private set
    var searchQuery: String? = null
        /**
         * createPageSource reads this, and so does the fragment's empty-state check.
         */
        private set

    fun selectCompany(company: CompanyFormData) {
        selectedCompany = company
        // isJoining is posted before subscribing, so the fragment shows its loader. The request
        // runs on the io scheduler, and its result is observed on the main scheduler.
        postStateDelayed(state.copy(isJoining = true))
        addDisposable(
            userRepository.joinCompany(company.id)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = this::onJoinError,
                    onComplete = { postStateDelayed(state.copy(isJoining = false, joined = true)) }
                )
        )
    }

    /**
     * The error clears isJoining and leaves joined false. selectedCompany stays set.
     */
    private fun onJoinError(throwable: Throwable) {
        Logger.error(throwable, "Error joining company")
        val message = tracker.messageFor(throwable)
        postStateDelayed(state.copy(isJoining = false, errorMessage = message))
    }

    /**
     * Copies id, name, description and logoUrl into form data.
     */
    private fun convertCompany(original: CompanyDomainData) = CompanyFormData(
        id = original.id,
        name = original.name,
        description = original.description,
        logoUrl = original.logoUrl
    )

    fun updateSearchQuery(value: String?) {
        searchQuery = value
        refresh()
    }
    // endregion

    // region Abstract PagingViewModel Implementation


    override fun createPageSource(): Observable<Page<JoinCompanyItem>> {
        // The property is copied to a local because a mutable property cannot be smart-cast after
        // the null check.
        val query = searchQuery

        if (query.isNullOrBlank()) {
            return Observable.just(Page.empty())
        }
        return userRepository.getCompanies(query, previousToken)
            .map {
                // takeUnless turns all-blank items into null, and mapNotNull drops them. For
                // example, three companies with one all blank yield two items.
                it.mapNotNull transform@{ company ->
                    val item = CompanyItem(wrapped = convertCompany(company))
                    return@transform item.takeUnless { it.wrapped.allBlank }
                }
            }
    }

    override fun onPreviousLoadStarted() {
        super.onPreviousLoadStarted()
        // Placeholders are appended only when the list does not already end with one. That is 7
        // when isRequestFinished is true and 1 otherwise, and isRefreshing follows the same
        // check.
        val newItems = if (state.items.lastOrNull() !is LoadingPlaceholder) {
            val numberOfPlaceholders = if (isRequestFinished) {
                7
            } else {
                1
            }
            state.items + repeatItem(LoadingPlaceholder, numberOfPlaceholders)
        } else state.items
        postStateDelayed(state.copy(items = newItems, isRefreshing = isRequestFinished))
    }

    override fun publishItems(items: List<JoinCompanyItem>) {
        // A fresh state is built, so isJoining, joined, isRefreshing and errorMessage return to
        // their defaults. Placeholders are stripped, so [A, B, LoadingPlaceholder] becomes [A, B].
        postStateDelayed(JoinCompanyViewState(items = items.filter { it !is LoadingPlaceholder }))
    }

    override fun onPageError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching companies")
        val message = tracker.messageFor(throwable)
        // The current items are kept, and only the refresh flag and the message change.
        postStateDelayed(state.copy(isRefreshing = false, errorMessage = message))
    }
    // endregion
}
