/*
 * Scan result holding only the raw scanned text.
 */
package com.dravono.apps.feature.scan.base

data class TextScan(val content: String) : ScanResult()
