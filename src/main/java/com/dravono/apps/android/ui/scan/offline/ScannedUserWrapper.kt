/*
 * Wraps a scanned person so it can sit in the offline scan list.
 */
package com.dravono.apps.android.ui.scan.offline

data class ScannedUserWrapper(val user: OfflineScanPersonItem) : OfflineScanItem()
