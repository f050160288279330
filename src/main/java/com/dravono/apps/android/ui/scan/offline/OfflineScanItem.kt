/*
 * Sealed root type for the rows of the offline-scan list: scan wrappers, scanned users and section
 * headers.
 */
package com.dravono.apps.android.ui.scan.offline

sealed class OfflineScanItem
