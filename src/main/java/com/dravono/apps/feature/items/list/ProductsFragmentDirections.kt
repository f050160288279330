/*
 * Builds the navigation action to the recommended products screen, packing view id, category id,
 * event id and grid flag into a Bundle. The data class is private, so callers get it only from the
 * companion factory, typed as plain NavDirections.
 */
package com.dravono.apps.feature.items.list

import android.os.Bundle
import androidx.navigation.NavDirections
import app.resources.ids.ActionIds

class ProductsFragmentDirections private constructor() {
  private data class ActionRecommendedProducts(
    val viewId: String,
    val categoryId: String?,
    val eventId: String,
    val isGrid: Boolean,
  ) : NavDirections {
    override val actionId: Int = ActionIds.actionRecommendedProducts

    /**
     * A fresh Bundle is built on every read of this property.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("viewId", this.viewId)
        result.putString("categoryId", this.categoryId)
        result.putString("eventId", this.eventId)
        result.putBoolean("isGrid", this.isGrid)
        return result
      }
  }

  companion object {
    fun actionRecommendedProducts(
      viewId: String,
      categoryId: String?,
      eventId: String,
      isGrid: Boolean,
    ): NavDirections = ActionRecommendedProducts(viewId, categoryId, eventId, isGrid)
  }
}
