/*
 * Reads the saved-state registry owner tag from one view, giving null when the tag is absent or
 * holds another type.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

internal object TagOwnerFinder: Function1<View, SavedStateRegistryOwner?> {
    override fun invoke(view: View): SavedStateRegistryOwner? = view.getTag(R.id.view_tree_saved_state_registry_owner) as? SavedStateRegistryOwner
}
