/*
 * Builds NavDirections for the actions that leave the contacts screen. The constructor is private,
 * so callers use only the companion factories. The sort mode and offline scans actions carry no
 * arguments. The tag action packs its tag into a Bundle.
 */
package com.dravono.apps.android.ui.contacts

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.android.kfg2020.R

class ContactsFragmentDirections private constructor() {
  /**
   * As a data class it compares equal to any other ActionTagContacts with the same tag.
   */
  private data class ActionTagContacts(
    public val tag: String
  ) : NavDirections {
    public override val actionId: Int = R.id.actionTagContacts

    public override val arguments: Bundle
      get() {
        // A new Bundle is built on each read, so changing the returned Bundle leaves this
        // direction unchanged.
        val result = Bundle()
        result.putString("tag", this.tag)
        return result
      }
  }

  public companion object {
    public fun actionSortMode(): NavDirections = ActionOnlyNavDirections(R.id.actionSortMode)

    public fun actionOpenOfflineScans(): NavDirections =
        ActionOnlyNavDirections(R.id.actionOpenOfflineScans)

    public fun actionTagContacts(tag: String): NavDirections = ActionTagContacts(tag = tag)
  }
}
