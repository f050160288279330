/*
 * Runs the contacts screen: it fetches connected contacts together with tags, filters them by the
 * search text, groups them with the current sorter and publishes the result as view state. Fetched
 * contacts and tags are cached, so a change of search or sort regroups them without a new fetch.
 * Each refresh disposes the previous fetch first. Deletions reported by the repository are removed
 * from the database, then from the shown list and the cache. The view model also follows the
 * selected event to decide whether badge scanning is offered, counts offline scans, exports
 * contacts and emits one-shot events that open the scanner.
 */
package com.dravono.apps.android.ui.contacts

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.ScanRepository
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.Refreshable
import app.di.geo.DatabaseRepository
import sorting.BaseSorter
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.contact.list.ContactItem
import app.contact.list.ContactTag
import app.contact.list.ListItem
import app.contact.list.TagsItem
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import liveevent.LiveEvent
import logging.Logger
import app.database.Contact
import app.offline.OfflineScan
import javax.inject.Inject

/**
 * ViewModel for the contacts screen.
 */
class ContactsViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    preferencesManager: PreferencesManager,
    private val usersRepository: ContactRepository,
    private val utilityRepository: ScanRepository,
    private val getQrCodeScanAvailableUseCase: BadgeScanningChecker,
    private val db: DatabaseRepository,
    private val contactToSimplePersonConverter: ContactToPersonDataConverter,
    private val selectedEventStorage: SelectedEventRepository,
) : BaseEventViewModel<ContactsViewState>(baseDependencies), Refreshable {

    /**
     * Set while a fetch or regroup is subscribed; refreshIfIdle reads it so that it does not start
     * an overlapping refresh.
     */
    private var isRefreshing: Boolean = false
    /**
     * Last count from loadOfflineScans, copied into each new state so that refreshes and fetch
     * errors keep it.
     */
    private var offlineScansCount: Int = 0
    private var isStateChangeAllowed: Boolean = false
    /**
     * Kept so that refresh can dispose a fetch still in flight, which stops its late results from
     * replacing newer ones.
     */
    private var fetchDisposable: Disposable? = null
    private var regroupDisposable: Disposable? = null

    /**
     * The last list passed to showItems; onFetchError puts it back into the state.
     */
    private var items: List<ListItem> = listOf()

    // Source data held in memory so sort/filter changes can regroup without refetching.
    private var contacts: List<ContactItem> = emptyList()
    private var tags: TagsItem = TagsItem(emptyList())

    /**
     * Updates the search filter and regroups contacts against the data already held in memory.
     */
    var searchFilter: String? = null
        set(value) {
            // An unchanged value does nothing, so setting "ann" twice regroups only once.
            if (value == field) return
            field = value
            regroup(tags, contacts, value)
        }

    /**
     * Updates the sort order and regroups contacts against the data already held in memory.
     */
    var sortMode: BaseSorter<*> = (
        preferencesManager.contactsSortMode
            ?.let { ContactSortOrder.parse(it) }
            ?: ContactSortOrder.NAME
        ).createSorter()
        set(value) {
            // The regroup keeps the current searchFilter, so changing the sort does not drop the
            // query.
            if (value == field) return
            field = value
            regroup(tags, contacts, searchFilter)
        }

    /**
     * Holds one-shot events such as opening the scanner; stateLiveEvent exposes it only as
     * read-only LiveData.
     */
    private val channel = LiveEvent<ContactsEvent>()
    val stateLiveEvent: LiveData<ContactsEvent> = channel

    /**
     * Filters contacts by the trimmed query, ignoring case, then groups them. Returns an empty list
     * when nothing matches.
     */
    private fun filterAndGroup(tags: TagsItem, contacts: List<ContactItem>, searchString: String?): List<ListItem> {
        // A null, empty or whitespace-only query keeps every contact.
        val filtered = if (searchString.isNullOrBlank()) {
            contacts
        } else {
            // The query " ann " becomes "ann", which matches a full name "Joanna" or a company
            // "Hannah Ltd".
            val trimmed = searchString.trim()
            contacts.filter { item ->
                with(item.personProfile.data) {
                    // Company and position may be null; comparing with == true counts a null field
                    // as no match.
                    fullName.contains(trimmed, ignoreCase = true) ||
                        company?.contains(trimmed, ignoreCase = true) == true ||
                        position?.contains(trimmed, ignoreCase = true) == true
                }
            }
        }
        // When nothing is left, the sorter is never called.
        return if (filtered.isEmpty()) emptyList() else sortMode.group(tags, filtered)
    }

    override fun canChangeState(): Boolean = isStateChangeAllowed

    override fun onSubscribed() {
        super.onSubscribed()
        // Sets an empty state before the first fetch.
        setState(ContactsViewState(emptyList()))
        // Follows the selected event so the screen always works on the current one.
        viewModelScope.launch {
            // The Optional from the flow becomes null when it is empty, and collectLatest drops
            // any unfinished handling of an older id.
            selectedEventStorage.selectedEventFlow.collectLatest { eventId ->
                this@ContactsViewModel.eventId = eventId.orElse(null)
            }
        }
        refresh()
        // Each deleted id is first removed from the database on the io scheduler; toSingleDefault
        // passes the id on, so the UI update on the main thread runs only after the delete
        // completes.
        usersRepository.observeDeletedConnectionIds()
            .observeOn(schedulerProvider.ioScheduler)
            .flatMapSingle { contactId -> db.deleteContactById(contactId).toSingleDefault(contactId) }
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onContactDeleted)
            .addDisposable()
    }

    override fun onEventIdChanged(eventId: String?) {
        super.onEventIdChanged(eventId)
        // Each new event is checked again for badge scanning.
        checkEventAccess(eventId)
    }

    override fun refresh() {
        // Disposing first lets the old fetch's doFinally run before the new loading state is set,
        // so it cannot clear the new isLoading flag.
        fetchDisposable?.dispose()
        // The current items stay visible while loading.
        updateState(
            state = ContactsViewState(
                items = state.items,
                isLoading = true,
                offlineScansCount = offlineScansCount,
            ),
        )
        checkEventAccess(eventId = eventId)

        // The tags are read on the io thread: one emission at a time keeps the cached list from
        // landing after the server's, and the result comes back to the main thread.
        val userAndTags = fetchConnectedContacts()
            .concatMapSingle { contacts -> fetchMyTags().map { tags -> Pair(contacts, tags) } }
            .observeOn(schedulerProvider.mainScheduler)

        // Each emission of contacts is paired with a fresh tag fetch.
        userAndTags
            .map { pair ->
                this.contacts = pair.first
                // The source data is cached before grouping, so later search or sort changes
                // regroup from it.
                this.tags = pair.second
                filterAndGroup(tags, contacts, searchFilter)
            }
            .doOnSubscribe { isRefreshing = true }
            .doFinally {
                // doFinally runs on completion, on error and on dispose, so isLoading is always
                // cleared.
                updateState(state.copy(isLoading = false))
                isRefreshing = false
            }
            .subscribeBy(
                onError = ::onFetchError,
                onNext = { newItems -> showItems(newItems, regroup = false) },
            )
            .also { fetchDisposable = it }
            .addDisposable()
    }

    fun refreshIfIdle() {
        // Does nothing while a fetch or regroup is running.
        if (!isRefreshing) refresh()
    }

    private fun checkEventAccess(eventId: String?) {
        if (eventId != null) {
            viewModelScope.launch {
                // A failed check is ignored, and the previous qrCodeScanAvailable value stays.
                runCatching { getQrCodeScanAvailableUseCase.isBadgeScanningEnabled(eventId) }
                    .onSuccess { isQrCodeScanningAvailable ->
                        updateState(state.copy(qrCodeScanAvailable = isQrCodeScanningAvailable))
                    }
            }
        } else {
            // With no event selected, scanning is always reported as unavailable.
            updateState(state.copy(qrCodeScanAvailable = false))
        }
    }

    /**
     * The conversion in map runs on the main thread because it comes after observeOn.
     */
    private fun fetchConnectedContacts(): Observable<List<ContactItem>> =
        usersRepository.getMyConnections()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .map { contacts -> contacts.map { contact -> toContactItem(contact) } }

    private fun toContactItem(contact: Contact): ContactItem =
        ContactItem(contactToSimplePersonConverter.convert(contact), contact.connected)

    private fun fetchMyTags(): Single<TagsItem> {
        return usersRepository.getContactInfos()
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { tags ->
                val contactTags = tags.map { tag -> ContactTag(tag.tag, tag.tag) }
                // Each tag's text fills both fields of ContactTag.
                TagsItem(contactTags)
            }
    }

    private fun showItems(newItems: List<ListItem>, regroup: Boolean) {
        items = newItems
        // reordered is true only for regrouped lists, and false for lists that come from a fetch.
        updateState(state.copy(items = newItems, reordered = regroup, offlineScansCount = offlineScansCount))
    }

    private fun regroup(tags: TagsItem, contacts: List<ContactItem>, searchString: String?) {
        // A pending regroup is replaced by the newer one.
        regroupDisposable?.dispose()
        // filterAndGroup runs synchronously when the Single is subscribed on the main scheduler;
        // isRefreshing is true only during that call.
        Single
            .create<List<ListItem>> { emitter -> emitter.onSuccess(filterAndGroup(tags, contacts, searchString)) }
            .doOnSubscribe { isRefreshing = true }
            .doFinally { isRefreshing = false }
            .doOnSuccess { isRefreshing = false }
            .subscribeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onSuccess = { sortedItems -> showItems(sortedItems, regroup = true) })
            .also { regroupDisposable = it }
            .addDisposable()
    }

    /**
     * Each call subscribes once and reports a single count.
     */
    fun loadOfflineScans() {
        utilityRepository.observeScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = ::onOfflineScansError,
                onSuccess = ::onOfflineScansCount,
            )
            .addDisposable()
    }

    /**
     * The export result is a URL string, which goes into contactUrl.
     */
    fun exportContacts() {
        usersRepository.exportContacts()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(
                onError = ::onExportError,
                onSuccess = ::onContactsExported,
            )
            .addDisposable()
    }

    private fun onOfflineScansCount(scans: List<OfflineScan>) {
        offlineScansCount = scans.count()
        // A successful count also clears any earlier error message.
        updateState(state.copy(offlineScansCount = offlineScansCount, errorMessage = null))
    }

    private fun emitScan(mode: ScanMode) {
        // The event carries the current scanning availability and the id and title of the selected
        // event.
        channel.emit(
            ContactsEvent.OpenScanner(
                scanMode = mode,
                qrScanningAvailable = state.qrCodeScanAvailable,
                eventId = eventRepository.getSelectedEventId(),
                eventName = eventRepository.getSelectedEvent()?.title,
            ),
        )
    }

    private fun onContactDeleted(contactId: String) {
        // Only the first ContactItem with that id is removed; if none matches, the list stays the
        // same.
        val updatedItems = state.items.toMutableList().apply {
            remove(firstOrNull { item -> item is ContactItem && item.id == contactId })
        }
        // Dropped from the cache as well, so a later regroup cannot bring the contact back.
        contacts = contacts.filterNot { item -> item.id == contactId }
        updateState(state.copy(items = updatedItems))
    }

    fun scanQrCode() {
        emitScan(ScanMode.QR_CODE)
    }

    fun scanCard() {
        emitScan(ScanMode.CARD)
    }

    private fun onContactsExported(url: String) {
        // Clears loading and publishes the export URL.
        updateState(state.copy(isLoading = false, contactUrl = url))
    }

    private fun onFetchError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching contacts!")
        // The throwable is turned into a user-facing message.
        val errorMessage = tracker.messageFor(throwable)
        // The current state is kept, with the last shown items, the offline scan count and the error set.
        updateState(state = state.copy(items = items, offlineScansCount = offlineScansCount, errorMessage = errorMessage))
    }

    private fun onOfflineScansError(throwable: Throwable) {
        Logger.d(throwable, "Error fetching contacts!")
        val errorMessage = tracker.messageFor(throwable)
        // Only the error is set; the items and the count are left as they are.
        updateState(state.copy(errorMessage = errorMessage))
    }

    private fun onExportError(throwable: Throwable) {
        Logger.d(throwable, "Error exporting contacts!")
        val errorMessage = tracker.messageFor(throwable)
        // On failure, any earlier export URL is cleared and loading stops.
        updateState(state.copy(isLoading = false, contactUrl = null, errorMessage = errorMessage))
    }
}
