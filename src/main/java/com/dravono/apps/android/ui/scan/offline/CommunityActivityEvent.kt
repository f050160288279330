package com.dravono.apps.android.ui.scan.offline

import app.offline.ScannedConnection
import javax.inject.Inject

/**
 * The offline scan list's converter, under the name the DI graph builds it by
 * (CommunityActivityEventFactory): a scanned connection becomes a person row, through ScanConnectionMapper.
 */
class CommunityActivityEvent @Inject constructor() {
    private val mapper = ScanConnectionMapper()

    fun convert(connection: ScannedConnection): OfflineScanPersonItem? = mapper.toScannedUser(connection)
}
