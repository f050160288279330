/*
 * Builds the navigation action from the OCR screen to the crop screen. The companion factory wraps
 * three values in a private NavDirections whose Bundle uses the same key names that
 * OCRFragmentArgs reads. There is no fromScan value here.
 */
package com.dravono.apps.feature.scan.card.edit

import android.os.Bundle
import androidx.navigation.NavDirections
import navigation.CropActionIds

class OCRFragmentDirections private constructor() {
  private data class ActionFromOcrToCrop(
    val cardUri: String,
    val eventId: String?,
    val originalCardUri: String
  ) : NavDirections {
    override val actionId: Int = CropActionIds.actionFromOcrToCrop

    /**
     * A new Bundle is built on every access. eventId is written even when null, so its key is
     * always present.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardUri", this.cardUri)
        result.putString("eventId", this.eventId)
        result.putString("originalCardUri", this.originalCardUri)
        return result
      }
  }

  companion object {
    fun actionFromOcrToCrop(
      cardUri: String,
      eventId: String?,
      originalCardUri: String
    ): NavDirections = ActionFromOcrToCrop(cardUri, eventId, originalCardUri)
  }
}
