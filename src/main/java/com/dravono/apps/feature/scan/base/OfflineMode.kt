package com.dravono.apps.feature.scan.base

/**
 * ScanResult variant that keeps only the raw content string.
 */
data class OfflineMode(val content: String) : ScanResult()
