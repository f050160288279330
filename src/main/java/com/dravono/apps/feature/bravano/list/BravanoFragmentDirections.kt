/*
 * Provides the navigation action into the exhibitor list. It carries no arguments, and the class
 * itself cannot be instantiated.
 */
package com.dravono.apps.feature.bravano.list

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.dravono.apps.feature.bravano.BravanoIds

class BravanoFragmentDirections private constructor() {
  companion object {
    fun actionToBravano(): NavDirections = ActionOnlyNavDirections(BravanoIds.actionToBravano)
  }
}
