/*
 * Parcelable choice between scanning a QR code and scanning a card.
 */
package com.dravono.apps.core.data.model

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
enum class ScanMode: Parcelable {
    QR_CODE,
    CARD,
}
