/*
 * Loads the contacts for one tag and posts them as a paging view state of person items. refresh
 * fetches from the repository on the IO scheduler and converts each Contact with
 * ContactToPersonDataConverter. It then delivers the result or the error on the main scheduler.
 * tag must be set before refresh is called.
 */
package com.dravono.apps.android.ui.contacts

import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import app.contact.list.PersonProfile
import app.people.list.PersonListItem
import timber.log.Timber

class TagContactsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,

    private val usersRepository: ContactRepository,
    private val contactToPersonDataConverter: ContactToPersonDataConverter

) : BaseEventViewModel<SimplePagingViewState<PersonListItem<PersonProfile>>>(baseDependencies) {

    /*  ///////////////////////////////////////////////////////////////////////////
    // Bundle args
    ///////////////////////////////////////////////////////////////////////////  */

    lateinit var tag: String

    /*  ///////////////////////////////////////////////////////////////////////////
    // Logic
    ///////////////////////////////////////////////////////////////////////////  */

    private fun onContacts(contacts: List<PersonProfile>) {
        val items = contacts.map { PersonListItem.Person(it) }
        postState(SimplePagingViewState(items))
    }

    private fun onError(throwable: Throwable) {
        Timber.d(throwable, "Error loading users by tag: $tag")
        // On failure the state holds only an error message, which the tracker builds from the
        // throwable.
        postState(SimplePagingViewState(errorMessage = tracker.messageFor(throwable)))
    }

    fun refresh() {
        usersRepository.getContactsByTag(tag)
            .subscribeOn(resourceProvider.ioScheduler)
            .map { it.map { contact -> contactToPersonDataConverter.convert(contact) } }
            .observeOn(resourceProvider.mainScheduler)
            .subscribeBy(onSuccess = ::onContacts, onError = ::onError)
            .addDisposable()
    }
}
