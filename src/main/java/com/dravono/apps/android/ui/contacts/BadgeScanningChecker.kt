/*
 * Loads an event on the IO dispatcher and asks a ScanPermissionChecker whether its badges can be
 * scanned.
 */
package com.dravono.apps.android.ui.contacts

import app.event2.ScanPermissionChecker
import com.dravono.apps.core.data.EventRepository
import com.dravono.apps.core.di.IoDispatcher
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.rx3.awaitFirst
import kotlinx.coroutines.withContext

class BadgeScanningChecker @Inject constructor(
    private val eventsRepository: EventRepository,
    private val badgeScanningEvaluator: ScanPermissionChecker,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher
) {
    suspend fun isBadgeScanningEnabled(eventId: String): Boolean {
        return withContext(ioDispatcher) {
            // Takes only the first emission of the repository stream; an empty stream makes
            // awaitFirst throw.
            val event = eventsRepository.getEvent(eventId, null).awaitFirst()
            badgeScanningEvaluator.canScanBadges(event)
        }
    }
}
