package app.savedstate

import android.view.View

/**
 * Returns a view's parent, or null when that parent isn't a View.
 */
internal object ParentViewFinder: Function1<View, View?> {
    override fun invoke(view: View): View? = view.parent as? View
}
