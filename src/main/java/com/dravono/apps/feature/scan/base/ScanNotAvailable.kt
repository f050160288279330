/*
 * Scan result holding the raw content and an optional redirect URL.
 */
package com.dravono.apps.feature.scan.base

data class ScanNotAvailable(val redirectUrl: String?, val content: String) : ScanResult()
