/*
 * Builds navigation directions for the contacts and settings actions; each call returns a new
 * ActionOnlyNavDirections that carries only the action id and no arguments.
 */
package com.dravono.apps.android.ui.me

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.android.kfg2020.R

class MeNavigation {
    companion object {
        fun toContactsDirections(): NavDirections = ActionOnlyNavDirections(R.id.actionContacts)
        fun toSettingsDirections(): NavDirections = ActionOnlyNavDirections(R.id.actionSettings)
    }
}
