/*
 * Navigation directions for the settings screen, where toLanguageSettings gives an argument-less
 * action to R.id.actionLanguage.
 */
package com.dravono.apps.android.ui.me.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.android.kfg2020.R

class SettingsFragmentDirections private constructor() {
  companion object {
    fun toLanguageSettings(): NavDirections = ActionOnlyNavDirections(R.id.actionLanguage)
  }
}
