/*
 * Builds NavDirections for a navigation controller; each factory method pairs an action id from
 * BravanoIds with the arguments that action needs. Actions with arguments are private data
 * classes, so callers see only the NavDirections interface. These classes build a fresh Bundle
 * each time arguments is read. Actions without arguments use ActionOnlyNavDirections, which
 * supplies an empty bundle.
 */
package com.dravono.apps.feature.bravano

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.feature.bravano.places.ExhibitorLocationInitData
import java.io.Serializable

/**
 * Cannot be instantiated; every entry point is in the companion object.
 */
public class ExhibitorNavDirections private constructor() {
  public companion object {
    public fun actionExhibitorLocationsList(locationListInitData: ExhibitorLocationInitData): NavDirections =
        ActionExhibitorLocationsList(locationListInitData)

    /**
     * Carries only the action id, so the destination gets no arguments from this call.
     */
    public fun actionDefaultTarget(): NavDirections =
        ActionOnlyNavDirections(BravanoIds.actionDefaultTarget)

    /**
     * rootCategoryId and categoryId may be null; the other strings must not be.
     */
    public fun actionExhibitorProducts(
      exhibitorId: String,
      rootCategoryId: String?,
      categoryId: String?,
      categoryName: String,
      eventId: String
    ): NavDirections = ActionExhibitorProducts(exhibitorId, rootCategoryId, categoryId,
        categoryName, eventId)

    /**
     * programFormat must pass the Parcelable or Serializable check in ActionExhibitorProgram, or
     * reading its arguments throws.
     */
    public fun actionExhibitorProgram(
      exhibitorId: String,
      eventId: String,
      programFormat: ProgramFormat
    ): NavDirections = ActionExhibitorProgram(exhibitorId, eventId, programFormat)

    public fun actionLinkedBravanoList(
      eventId: String,
      exhibitorId: String,
      color: Int,
      label: String
    ): NavDirections = ActionLinkedBravanoList(eventId, exhibitorId, color, label)

    public fun actionOtherTarget(): NavDirections =
        ActionOnlyNavDirections(BravanoIds.actionOtherTarget)
  }

  /**
   * Equality comes only from the constructor values; actionId is a body property and is left out.
   */
  private data class ActionExhibitorLocationsList(
    val locationListInitData: ExhibitorLocationInitData
  ) : NavDirections {
    public override val actionId: Int = BravanoIds.actionExhibitorLocationsList

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The branch is chosen by the declared class ExhibitorLocationInitData, so every call
        // takes the same one; if that class implements neither interface, reading arguments
        // throws, not the factory method.
        if (Parcelable::class.java.isAssignableFrom(ExhibitorLocationInitData::class.java)) {
          result.putParcelable("locationListInitData", this.locationListInitData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ExhibitorLocationInitData::class.java)) {
          result.putSerializable("locationListInitData", this.locationListInitData as Serializable)
        } else {
          throw UnsupportedOperationException(ExhibitorLocationInitData::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionExhibitorProducts(
    val exhibitorId: String,
    val rootCategoryId: String?,
    val categoryId: String?,
    val categoryName: String,
    val eventId: String
  ) : NavDirections {
    public override val actionId: Int = BravanoIds.actionExhibitorProducts

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("exhibitorId", this.exhibitorId)
        // Null category ids are stored as null under their keys, so the keys are always present
        // even when there is no value.
        result.putString("rootCategoryId", this.rootCategoryId)
        result.putString("categoryId", this.categoryId)
        result.putString("categoryName", this.categoryName)
        result.putString("eventId", this.eventId)
        return result
      }
  }

  private data class ActionExhibitorProgram(
    val exhibitorId: String,
    val eventId: String,
    val programFormat: ProgramFormat
  ) : NavDirections {
    public override val actionId: Int = BravanoIds.actionExhibitorProgram

    public override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("exhibitorId", this.exhibitorId)
        result.putString("eventId", this.eventId)
        // ProgramFormat goes through the same Parcelable-then-Serializable check; an enum
        // implements Serializable and takes the second branch unless it also implements
        // Parcelable.
        if (Parcelable::class.java.isAssignableFrom(ProgramFormat::class.java)) {
          result.putParcelable("programFormat", this.programFormat as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProgramFormat::class.java)) {
          result.putSerializable("programFormat", this.programFormat as Serializable)
        } else {
          throw UnsupportedOperationException(ProgramFormat::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  /**
   * Sends the event and exhibitor ids plus a color int and a label, all four as non-null bundle
   * entries.
   */
  private data class ActionLinkedBravanoList(
    val eventId: String,
    val exhibitorId: String,
    val color: Int,
    val label: String
  ) : NavDirections {
    public override val actionId: Int = BravanoIds.actionLinkedBravanoList

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("eventId", this.eventId)
        result.putString("exhibitorId", this.exhibitorId)
        result.putInt("color", this.color)
        result.putString("label", this.label)
        return result
      }
  }
}
