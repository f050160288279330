/*
 * State for the scan screen: only whether a lookup is loading.
 */
package com.dravono.apps.feature.scan.qrcode

data class QrCodeViewState(val isLoading: Boolean = false)
