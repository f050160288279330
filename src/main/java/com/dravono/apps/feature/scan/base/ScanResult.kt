/*
 * Sealed root of scan outcomes, so a when over results can be exhaustive.
 */
package com.dravono.apps.feature.scan.base

sealed class ScanResult
