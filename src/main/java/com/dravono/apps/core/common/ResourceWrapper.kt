/*
 * Forwards string and plural lookups to an injected Resources, one call per method. The formatted
 * variants spread their varargs into the format overloads.
 */
package com.dravono.apps.core.common

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Wrapper for retrieving resources.
 */
class ResourceWrapper @Inject constructor(private val resources: Resources) {

  fun getQuantityString(
    @PluralsRes quantityRes: Int,
    quantity: Int
  ): String {
    // The quantity only picks the plural form. The text comes back unformatted, so placeholders
    // stay as written.
    return resources.getQuantityString(quantityRes, quantity)
  }

  fun getQuantityStringFormatted(
    @PluralsRes quantityRes: Int,
    quantity: Int,
    vararg formatArgs: Any?
  ): String {
    // The spread operator passes formatArgs as separate arguments rather than as one array
    // argument.
    return resources.getQuantityString(quantityRes, quantity, *formatArgs)
  }

  fun getString(@StringRes stringRes: Int): String {
    return resources.getString(stringRes)
  }

  fun getStringFormatted(@StringRes stringRes: Int, vararg formatArgs: Any?): String {
    return resources.getString(stringRes, *formatArgs)
  }

}
