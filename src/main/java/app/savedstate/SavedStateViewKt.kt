package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner

/**
 * Attempt to find the [SavedStateRegistryOwner] associated with this view. The owner is searched by
 * looking for [R.id.view_tree_saved_state_registry_owner] along the view tree of this view.
 *
 * @return Either a [SavedStateRegistryOwner] or null if none could be found.
 */
@JvmName("get")
fun View.findSavedStateRegistryOwner(): SavedStateRegistryOwner? = generateSequence(this, ParentViewFinder)
    .mapNotNull(TagOwnerFinder)
    .firstOrNull()


/**
 * Set the [owner] as the associated [SavedStateRegistryOwner] for this view, such that it can be
 * later retrieved by calling [findSavedStateRegistryOwner].
 */
@JvmName("set")
fun View.setSavedStateRegistryOwner(owner: SavedStateRegistryOwner?) {
    // Passing null stores a null tag, so the lookup skips this view and keeps searching its
    // ancestors.
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
