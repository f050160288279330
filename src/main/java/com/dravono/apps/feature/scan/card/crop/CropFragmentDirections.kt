/*
 * Builds the navigation action from the crop screen to the OCR screen, with the companion factory
 * returning the private action class only as NavDirections.
 */
package com.dravono.apps.feature.scan.card.crop

import android.os.Bundle
import androidx.navigation.NavDirections
import res.CropActionIds

class CropFragmentDirections private constructor() {
  private data class ActionFromCropToOcr(
    val cardUri: String,
    val eventId: String?,
    val fromScan: Boolean,
    val originalCardUri: String
  ) : NavDirections {
    override val actionId: Int = CropActionIds.actionFromCropToOcr

    override val arguments: Bundle
      get() {
      // A fresh Bundle is built on each read, and eventId is written even when null, so the
      // receiving side always finds the key.
      val result = Bundle()
      result.putString("cardUri", this.cardUri)
      result.putString("eventId", this.eventId)
      result.putBoolean("fromScan", this.fromScan)
      result.putString("originalCardUri", this.originalCardUri)
      return result
    }
  }

  companion object {
    fun actionFromCropToOcr(
      cardUri: String,
      eventId: String?,
      fromScan: Boolean,
      originalCardUri: String
    ): NavDirections = ActionFromCropToOcr(cardUri, eventId, fromScan, originalCardUri)
  }
}
