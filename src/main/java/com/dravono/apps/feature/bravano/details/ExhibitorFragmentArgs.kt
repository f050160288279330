/*
 * Carries the five arguments of the exhibitor details screen and converts them to and from an
 * Android Bundle under fixed string keys. toBundle writes each field. It picks putParcelable or
 * putSerializable by checking at run time which interface the field's declared class implements.
 * fromBundle reads the same keys back in the same order. Only info may be null; every other field
 * must be present and non-null, and the first missing or null one stops reading with an
 * IllegalArgumentException. A field type that is neither Parcelable nor Serializable makes either
 * direction throw UnsupportedOperationException.
 */
package com.dravono.apps.feature.bravano.details

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.dravono.apps.feature.bravano.ExhibitorAdditionalInitParams
import app.home.sections.InfoSection
import java.io.Serializable

/**
 * Implements NavArgs, so these five fields form the typed argument set passed when navigating to
 * this screen.
 */
data class ExhibitorFragmentArgs(
    val exhibitorId: String,
    val info: InfoSection?,
    val label: String,
    val additionalInitParams: ExhibitorAdditionalInitParams,
    val exhibitorCarouselContext: ExhibitorCarouselContext
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("exhibitorId", this.exhibitorId)
        // The check is on the declared class, not on the value, so a null info still takes this
        // branch and is stored as a null entry under "info".
        if (Parcelable::class.java.isAssignableFrom(InfoSection::class.java)) {
            result.putParcelable("info", this.info as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(InfoSection::class.java)) {
            result.putSerializable("info", this.info as Serializable?)
        } else {
            throw UnsupportedOperationException(InfoSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        result.putString("label", this.label)
        // additionalInitParams and exhibitorCarouselContext are non-null, so they are cast without
        // '?', and each branch casts only to the interface its own check has just confirmed.
        if (Parcelable::class.java.isAssignableFrom(ExhibitorAdditionalInitParams::class.java)) {
            result.putParcelable("additionalInitParams", this.additionalInitParams as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExhibitorAdditionalInitParams::class.java)) {
            result.putSerializable(
                "additionalInitParams",
                this.additionalInitParams as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ExhibitorAdditionalInitParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        if (Parcelable::class.java.isAssignableFrom(ExhibitorCarouselContext::class.java)) {
            result.putParcelable("exhibitorCarouselContext", this.exhibitorCarouselContext as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExhibitorCarouselContext::class.java)) {
            result.putSerializable(
                "exhibitorCarouselContext",
                this.exhibitorCarouselContext as Serializable
            )
        } else {
            throw UnsupportedOperationException(
                ExhibitorCarouselContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ExhibitorFragmentArgs {
            // Set before any read, so the bundle uses this class's loader when it unmarshals the
            // Parcelable and Serializable values below.
            bundle.classLoader =
                ExhibitorFragmentArgs::class.java.classLoader
            // Keys are checked in the order exhibitorId, info, label, additionalInitParams,
            // exhibitorCarouselContext, and the first absent one throws; a bundle holding only
            // exhibitorId fails on "info", not on "label".
            if (!bundle.containsKey("exhibitorId")) {
                throw IllegalArgumentException("Required argument \"exhibitorId\" is missing and does not have an android:defaultValue")
            }
            val exhibitorId: String = bundle.getString("exhibitorId")
                ?: throw IllegalArgumentException("Argument \"exhibitorId\" is marked as non-null but was passed a null value.")
            // A nullable field is not optional: the "info" key must still exist, though its value
            // may be null and is then passed through as null.
            if (!bundle.containsKey("info")) {
                throw IllegalArgumentException("Required argument \"info\" is missing and does not have an android:defaultValue")
            } else if (Parcelable::class.java.isAssignableFrom(InfoSection::class.java) || Serializable::class.java.isAssignableFrom(
                    InfoSection::class.java
                )
            ) {
                // Reads through the untyped Bundle getter and casts; a value of another type
                // stored under this key would throw ClassCastException here.
                val info: InfoSection? =
                    bundle["info"] as InfoSection?
                if (!bundle.containsKey("label")) {
                    throw IllegalArgumentException("Required argument \"label\" is missing and does not have an android:defaultValue")
                }
                // Unlike info, a "label" key that is present but holds null is rejected.
                val label: String = bundle.getString("label")
                    ?: throw IllegalArgumentException("Argument \"label\" is marked as non-null but was passed a null value.")
                if (!bundle.containsKey("additionalInitParams")) {
                    throw IllegalArgumentException("Required argument \"additionalInitParams\" is missing and does not have an android:defaultValue")
                } else if (Parcelable::class.java.isAssignableFrom(ExhibitorAdditionalInitParams::class.java) || Serializable::class.java.isAssignableFrom(
                        ExhibitorAdditionalInitParams::class.java
                    )
                ) {
                    val additionalInitParams: ExhibitorAdditionalInitParams? =
                        bundle["additionalInitParams"] as ExhibitorAdditionalInitParams?
                    if (additionalInitParams == null) {
                        throw IllegalArgumentException("Argument \"additionalInitParams\" is marked as non-null but was passed a null value.")
                    } else if (!bundle.containsKey("exhibitorCarouselContext")) {
                        throw IllegalArgumentException("Required argument \"exhibitorCarouselContext\" is missing and does not have an android:defaultValue")
                    } else if (Parcelable::class.java.isAssignableFrom(ExhibitorCarouselContext::class.java) || Serializable::class.java.isAssignableFrom(
                            ExhibitorCarouselContext::class.java
                        )
                    ) {
                        val exhibitorCarouselContext: ExhibitorCarouselContext? =
                            bundle["exhibitorCarouselContext"] as ExhibitorCarouselContext?
                        if (exhibitorCarouselContext != null) {
                            return ExhibitorFragmentArgs(
                                exhibitorId,
                                info,
                                label,
                                additionalInitParams,
                                exhibitorCarouselContext
                            )
                        }
                        throw IllegalArgumentException("Argument \"exhibitorCarouselContext\" is marked as non-null but was passed a null value.")
                    } else {
                        throw UnsupportedOperationException(
                            ExhibitorCarouselContext::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                        )
                    }
                } else {
                    throw UnsupportedOperationException(
                        ExhibitorAdditionalInitParams::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
            } else {
                throw UnsupportedOperationException(InfoSection::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
    }
}
