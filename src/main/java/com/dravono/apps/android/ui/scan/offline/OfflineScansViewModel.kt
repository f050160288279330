/*
 * Builds the offline-scan screen's list and runs its sync. refresh observes stored scans and keeps
 * only those not both synchronized and valid. Each emission stores the scans and starts a one-shot
 * load of scanned users, and onScannedUsers merges the two lists under headers. syncOfflineScans
 * sends pending scans through the contact repository and calls refresh when it completes.
 * Callbacks run on the main scheduler and share the scans, items and isSyncing fields.
 */
package com.dravono.apps.android.ui.scan.offline

import android.content.Context
import android.database.SQLException
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.common.CrashReporter
import com.dravono.apps.core.data.ContactRepository
import com.dravono.apps.core.data.ScanRepository
import com.dravono.apps.core.ui.base.BaseDependencies
import com.dravono.apps.core.ui.base.BaseEventViewModel
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.getContextColor
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import timber.log.Timber

class OfflineScansViewModel @Inject constructor(
    baseDependencies: BaseDependencies,
    context: Context,
    private val utilsRepository: ScanRepository,
    private val userRepository: ContactRepository,
    private val converter: CommunityActivityEvent
) : BaseEventViewModel<SimplePagingViewState<OfflineScanItem>>(baseDependencies) {

    /**
     * Blocks both a second sync and any refresh while a sync runs; it is cleared in
     * onSyncCompleted and again by doFinally.
     */
    private var isSyncing: Boolean = false
    /**
     * Latest filtered scans from refresh; syncOfflineScans reads it to decide whether there is
     * anything to send.
     */
    private var scans: List<OfflineScanWrapper> = listOf()
    /**
     * Last list that was built, which the error and sync callbacks post again so rows stay on
     * screen.
     */
    private var items: MutableList<OfflineScanItem> = mutableListOf()
    override fun canChangeState(): Boolean = false

    /**
     * Header labels and colours are resolved once, at construction.
     */
    private val syncedHeader = context.getString(R.string.offline_scan_header_synchronized)
    private val syncErrorHeader = context.getString(R.string.offline_scan_header_synchronization_errors)
    private val secondaryColor = context.getContextColor(R.color.theme_secondary)
    private val blueColor = context.getContextColor(R.color.blue_dravono)

    init {
        postState(SimplePagingViewState())
    }

    private fun loadScannedUsers() {
        // onSuccess means one users result per load; converter results that are null are dropped
        // by mapNotNull.
        val scannedUsers = utilsRepository.observeUsers()
            .subscribeOn(schedulerProvider.ioScheduler)
            .map { list -> list.mapNotNull { converter.convert(it)?.let { community -> ScannedUserWrapper(community) } } }
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onError = this::onScannedUsersError, onSuccess = this::onScannedUsers)

        addDisposable(scannedUsers)
    }

    private fun onDeleteError(error: Throwable) {
        Timber.d(error, "Error deleting scans")
        val errorMessage = tracker.messageFor(error)
        // The list is left as it was, and only the error is shown.
        postState(state.copy(isRefreshing = false, errorMessage = errorMessage))
    }

    private fun onError(error: Throwable) {
        Timber.d(error, "Error accessing offline scans")
        val errorMessage = tracker.messageFor(error)
        postState(state.copy(items = items, isRefreshing = false, errorMessage = errorMessage))
    }

    private fun onScannedUsers(users: List<ScannedUserWrapper>) {
        items = mutableListOf()
        items.addAll(users)
        items.addAll(scans)

        // Headers appear only when both groups have rows. Example: 2 users and 3 scans give 5
        // items; a header goes in at 0, so the users sit at 1 and 2, and the second header goes in
        // at index 3, just before the first scan.
        if (items.size > users.size && users.isNotEmpty()) {
            items.add(0, OfflineScanHeader(syncedHeader, secondaryColor))
            items.add(users.size + 1, OfflineScanHeader(syncErrorHeader, blueColor))
        }
        postState(state.copy(isRefreshing = false, items = items))
    }

    private fun onScannedUsersError(error: Throwable) {
        items = mutableListOf()
        items.addAll(scans)
        Timber.d(error, "Error accessing scanned users")
        val errorMessage = tracker.messageFor(error)
        // Keeps the refresh indicator on if a sync is still running; the scans are shown without
        // users.
        postState(state.copy(isRefreshing = isSyncing, items = items, errorMessage = errorMessage))
    }

    private fun onScans(scans: List<OfflineScanWrapper>) {
        this.scans = scans
        // Every new scan emission reloads the users, so both groups are rebuilt together.
        loadScannedUsers()
    }

    fun deleteAllScans() {
        // Success posts nothing here; only a failure updates the state.
        val delete = utilsRepository.clearScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onError = this::onDeleteError)
        addDisposable(delete)
    }

    private fun onSyncCompleted() {
        // Reset before calling refresh, because refresh returns early while isSyncing is true and
        // doFinally only runs after this callback.
        isSyncing = false
        postState(state.copy(isRefreshing = false, items = items))
        refresh()
    }

    private fun onSyncError(error: Throwable) {
        Timber.d(error, "Error during offline scans synchronization")
        // SQL failures are also sent to CrashReporter along with the error text.
        if (error is SQLException) {
            CrashReporter.logMessage("Error syncing offline scans: \n" + error.message)
        }
        val errorMessage = tracker.messageFor(error)
        postState(state.copy(isRefreshing = false, items = items, errorMessage = errorMessage))
    }

    fun syncOfflineScans() {
        if (isSyncing) {
            return
        }

        // With no pending scans, only the refresh indicator is turned off.
        if (scans.isEmpty()) {
            // nothing to sync
            postState(state.copy(isRefreshing = false))
            return
        }

        isSyncing = true
        postState(state.copy(isRefreshing = true))

        val sync = userRepository.syncOfflineScans()
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .doFinally { isSyncing = false }
            .subscribeBy(onError = this::onSyncError, onComplete = this::onSyncCompleted)
        addDisposable(sync)
    }

    fun refresh() {
        if (isSyncing) {
            return
        }

        // Earlier disposables are cleared first, so a new scan subscription replaces the old one
        // rather than running beside it.
        clearDisposables()

        val scans = utilsRepository.observeScansPaged()
            .subscribeOn(schedulerProvider.ioScheduler)
            // A scan synchronised into a contact is listed with the scanned users, not here.
            .map { scans -> scans.filterNot { it.isSynchronized && it.isValid }.map { OfflineScanWrapper(it) } }
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onError = this::onError, onNext = this::onScans)
        addDisposable(scans)
    }

}
