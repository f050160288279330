/*
 * Carries the navigation arguments for a scan-error screen and rebuilds them from a Bundle.
 * fromBundle hands the bundle to parse, which checks the keys in a fixed order (scan, redirectUrl,
 * scanContent, eventName) and throws IllegalArgumentException at the first one that is missing.
 * equals and hashCode cover all four fields, so two instances with the same values match even when
 * they were built from different bundles.
 */
package com.dravono.apps.feature.scan.dialog

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

class ScanErrorArgs(
  val scan: ScanError,
  val redirectUrl: String?,
  private val scanContent: String,
  private val eventName: String?
) : NavArgs {

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || javaClass != other.javaClass) return false

    other as ScanErrorArgs

    if (scan != other.scan) return false
    if (redirectUrl != other.redirectUrl) return false
    if (scanContent != other.scanContent) return false
    if (eventName != other.eventName) return false

    return true
  }

  override fun hashCode(): Int {
    var result = scan.hashCode()
    // A null field adds 0. Because of the 31 multiplier, each field's position affects the hash,
    // so swapping the redirectUrl and eventName values gives a different result.
    result = 31 * result + (redirectUrl?.hashCode() ?: 0)
    result = 31 * result + scanContent.hashCode()
    result = 31 * result + (eventName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String
      = "ScanErrorFragmentArgs(scan=$scan, redirectUrl=$redirectUrl, scanContent=$scanContent, eventName=$eventName)"

  companion object BundleParser {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ScanErrorArgs {
      return ScanErrorArgs.parse(bundle)
    }

    private fun parse(bundle: Bundle): ScanErrorArgs {
      // Sets the class loader before any read, so the Parcelable or Serializable scan value can be
      // rebuilt with this app's classes.
      bundle.classLoader = ScanErrorArgs::class.java.classLoader
      if (!bundle.containsKey("scan")) {
        throw IllegalArgumentException("Required argument \"scan\" is missing and does not have an android:defaultValue")
      } else {
        // The ScanError type check runs at run time. If ScanError were neither Parcelable nor
        // Serializable, every call would throw UnsupportedOperationException, even when the key is
        // present.
        val scan: ScanError?
        if (Parcelable::class.java.isAssignableFrom(ScanError::class.java) ||
            Serializable::class.java.isAssignableFrom(ScanError::class.java)
        ) {
          // A key that is present but holds null is rejected, because the constructor takes a
          // non-null scan.
          scan = bundle.get("scan") as ScanError?
          if (scan == null) {
            throw IllegalArgumentException("Argument \"scan\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ScanError::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        // redirectUrl must exist as a key but may hold null. eventName is handled the same way,
        // while scanContent rejects null.
        if (!bundle.containsKey("redirectUrl")) {
          throw IllegalArgumentException("Required argument \"redirectUrl\" is missing and does not have an android:defaultValue")
        } else {
          val redirectUrl = bundle.getString("redirectUrl")
          if (!bundle.containsKey("scanContent")) {
            throw IllegalArgumentException("Required argument \"scanContent\" is missing and does not have an android:defaultValue")
          } else {
            val scanContent = bundle.getString("scanContent")
            if (scanContent == null) {
              throw IllegalArgumentException("Argument \"scanContent\" is marked as non-null but was passed a null value.")
            } else if (!bundle.containsKey("eventName")) {
              throw IllegalArgumentException("Required argument \"eventName\" is missing and does not have an android:defaultValue")
            } else {
              val eventName = bundle.getString("eventName")
              return ScanErrorArgs(scan, redirectUrl, scanContent, eventName)
            }
          }
        }
      }
    }
  }
}
