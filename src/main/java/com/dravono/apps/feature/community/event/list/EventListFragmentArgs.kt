/*
 * Reads the event list's navigation arguments from a Bundle into a data class holding one
 * required, non-null eventGroupType.
 */
package com.dravono.apps.feature.community.event.list

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.feature.community.model.EventGroupType
import java.io.Serializable

data class EventListFragmentArgs(
    val eventGroupType: EventGroupType,
) : NavArgs {
    @Suppress("CanBeVal", "UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): EventListFragmentArgs {
            // Uses this class's loader so the stored Parcelable or Serializable value can be
            // resolved.
            bundle.classLoader = EventListFragmentArgs::class.java.classLoader
            val __eventGroupType : EventGroupType?
            if (bundle.containsKey("eventGroupType")) {
                // Kotlin enums are Serializable, so an enum type passes this check.
                if (Parcelable::class.java.isAssignableFrom(EventGroupType::class.java) ||
                        Serializable::class.java.isAssignableFrom(EventGroupType::class.java)) {
                    __eventGroupType = bundle.get("eventGroupType") as EventGroupType?
                } else {
                    throw UnsupportedOperationException(EventGroupType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A missing key and a stored null both raise IllegalArgumentException.
                if (__eventGroupType == null) {
                    throw IllegalArgumentException("Argument \"eventGroupType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"eventGroupType\" is missing and does not have an android:defaultValue")
            }
            return EventListFragmentArgs(__eventGroupType)
        }
    }
}
