/*
 * Builds the navigation actions that leave the scan screen: to crop, to an offline dialog, and to
 * a scan error screen. Each action is a private NavDirections class. Its constructor fields become
 * the Bundle returned by arguments, and the same fields drive equals, hashCode and toString, so
 * two actions with the same values compare equal. Callers reach these classes only through the
 * companion factories, which return the NavDirections interface. Each action id comes from
 * CropActionIds.
 */
package com.dravono.apps.feature.scan.base

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.dravono.apps.feature.scan.dialog.ScanError
import navigation.CropActionIds
import java.io.Serializable

public class ScanFragmentDirections {
  private class ActionFromScanToCrop(
    private val cardUri: String,
    private val eventId: String?,
    private val originalCardUri: String,
  ) : NavDirections {
    public override val actionId: Int = CropActionIds.actionFromScanToCrop

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFromScanToCrop) return false
      if (this.cardUri != other.cardUri) return false
      if (this.eventId != other.eventId) return false
      if (this.originalCardUri != other.originalCardUri) return false
      return true
    }

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("cardUri", this.cardUri)
        // putString with a null eventId still adds the key, so a receiver can tell a value passed
        // as null from a missing one.
        result.putString("eventId", this.eventId)
        result.putString("originalCardUri", this.originalCardUri)
        return result
      }

    /**
     * Combines the fields with the usual 31 multiplier and uses 0 for a null eventId, so it stays
     * consistent with equals over the same three fields.
     */
    public override fun hashCode(): Int {
      var result = cardUri.hashCode()
      result = 31 * result + (eventId?.hashCode() ?: 0)
      result = 31 * result + originalCardUri.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ActionFromScanToCrop(cardUri=$cardUri, eventId=$eventId, originalCardUri=$originalCardUri)"
    }
  }

  private class ActionFromScanToOfflineDialog(
    private val scanContent: String,
  ) : NavDirections {
    public override val actionId: Int = CropActionIds.actionFromScanToOfflineDialog

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFromScanToOfflineDialog) return false
      if (this.scanContent != other.scanContent) return false
      return true
    }

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("scanContent", this.scanContent)
        return result
      }

    /**
     * The hash is the scanContent hash alone, matching equals, which compares only that field.
     */
    public override fun hashCode(): Int = scanContent.hashCode()

    public override fun toString(): String {
      return "ActionFromScanToOfflineDialog(scanContent=$scanContent)"
    }
  }

  private class ActionFromScanToScanError(
    private val scan: ScanError,
    private val redirectUrl: String?,
    private val scanContent: String,
    private val eventName: String?,
  ) : NavDirections {
    public override val actionId: Int = CropActionIds.actionFromScanToScanError

    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ActionFromScanToScanError) return false
      if (this.scan != other.scan) return false
      if (this.redirectUrl != other.redirectUrl) return false
      if (this.scanContent != other.scanContent) return false
      if (this.eventName != other.eventName) return false
      return true
    }

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // ScanError's type is fixed, so every call takes the same branch. An enum ScanError takes
        // the Serializable branch because Java enums are Serializable. If it implemented neither,
        // reading arguments would throw rather than drop the scan.
        if (Parcelable::class.java.isAssignableFrom(ScanError::class.java)) {
          result.putParcelable("scan", this.scan as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ScanError::class.java)) {
          result.putSerializable("scan", this.scan as Serializable)
        } else {
          throw UnsupportedOperationException(ScanError::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("redirectUrl", this.redirectUrl)
        result.putString("scanContent", this.scanContent)
        result.putString("eventName", this.eventName)
        return result
      }

    /**
     * Folds scan, redirectUrl, scanContent and eventName in that order. With both nullable fields
     * null, the result is 31*(31*(31*h(scan)+0)+h(scanContent))+0.
     */
    public override fun hashCode(): Int {
      var result = scan.hashCode()
      result = 31 * result + (redirectUrl?.hashCode() ?: 0)
      result = 31 * result + scanContent.hashCode()
      result = 31 * result + (eventName?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String {
      return "ActionFromScanToScanError(scan=$scan, redirectUrl=$redirectUrl, scanContent=$scanContent, eventName=$eventName)"
    }
  }

  /**
   * These factories are the only public way to build the private action classes. Nullable
   * parameters map to keys that are written even when their value is null.
   */
  public companion object {
    public fun actionFromScanToCrop(
      cardUri: String,
      eventId: String?,
      originalCardUri: String,
    ): NavDirections = ActionFromScanToCrop(cardUri, eventId, originalCardUri)

    public fun actionFromScanToOfflineDialog(scanContent: String): NavDirections =
        ActionFromScanToOfflineDialog(scanContent)

    public fun actionFromScanToScanError(
      scan: ScanError,
      redirectUrl: String?,
      scanContent: String,
      eventName: String?,
    ): NavDirections = ActionFromScanToScanError(scan, redirectUrl, scanContent, eventName)
  }
}
