/*
 * Holds a single OfflineScan so it can sit in the offline-scan list as a row.
 */
package com.dravono.apps.android.ui.scan.offline

import app.offline.OfflineScan

data class OfflineScanWrapper(val scan: OfflineScan) : OfflineScanItem()
