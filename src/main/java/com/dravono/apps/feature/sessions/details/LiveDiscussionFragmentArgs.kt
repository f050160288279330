/*
 * Navigation arguments for the live discussion screen, rebuilt from a Bundle by fromBundle. All
 * three keys must be present in the bundle, or an IllegalArgumentException is thrown. Of the
 * three, only discussion must also be non-null; videoStream and imageUrl may hold null. Discussion
 * and UniversalVideoStream are read with a cast, once their class is confirmed to be Parcelable or
 * Serializable.
 */
package com.dravono.apps.feature.sessions.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.data.model.video.UniversalVideoStream
import java.io.Serializable

data class LiveDiscussionFragmentArgs(
  val discussion: Discussion,
  val videoStream: UniversalVideoStream?,
  val imageUrl: String?
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): LiveDiscussionFragmentArgs {
      // Sets the bundle's class loader to the one that loaded this class, so Parcelable values
      // stored under these keys can be unparcelled.
      bundle.setClassLoader(LiveDiscussionFragmentArgs::class.java.classLoader)
      val __discussion : Discussion?
      if (bundle.containsKey("discussion")) {
        // This test checks the declared class, not the stored value. If Discussion were neither
        // Parcelable nor Serializable, every read would fail with UnsupportedOperationException
        // before the value is looked at.
        if (Parcelable::class.java.isAssignableFrom(Discussion::class.java) ||
            Serializable::class.java.isAssignableFrom(Discussion::class.java)) {
          __discussion = bundle.get("discussion") as Discussion?
        } else {
          throw UnsupportedOperationException(Discussion::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is still rejected, because discussion is non-null in the
        // constructor.
        if (__discussion == null) {
          throw IllegalArgumentException("Argument \"discussion\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"discussion\" is missing and does not have an android:defaultValue")
      }
      val __videoStream : UniversalVideoStream?
      if (bundle.containsKey("videoStream")) {
        if (Parcelable::class.java.isAssignableFrom(UniversalVideoStream::class.java) ||
            Serializable::class.java.isAssignableFrom(UniversalVideoStream::class.java)) {
          // Unlike discussion, a null stored under videoStream is accepted and passed through as
          // null.
          __videoStream = bundle.get("videoStream") as UniversalVideoStream?
        } else {
          throw UnsupportedOperationException(UniversalVideoStream::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"videoStream\" is missing and does not have an android:defaultValue")
      }
      val __imageUrl : String?
      if (bundle.containsKey("imageUrl")) {
        // The key must exist, but the value may be null, which the nullable imageUrl accepts.
        __imageUrl = bundle.getString("imageUrl")
      } else {
        throw IllegalArgumentException("Required argument \"imageUrl\" is missing and does not have an android:defaultValue")
      }
      return LiveDiscussionFragmentArgs(__discussion, __videoStream, __imageUrl)
    }
  }
}
