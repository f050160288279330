/*
 * Installs Compose content as an activity's content view. setContent reuses a ComposeView that is
 * already the first child of the android.R.id.content container. Otherwise it builds a new
 * ComposeView, makes sure the decor view has lifecycle, view-model-store and saved-state owners,
 * and adds the view with wrap-content params.
 */
package app.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionContext
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.findViewTreeViewModelStoreOwner
import androidx.lifecycle.setViewTreeLifecycleOwner
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.savedstate.findViewTreeSavedStateRegistryOwner
import androidx.savedstate.setViewTreeSavedStateRegistryOwner

public fun ComponentActivity.setContent(
    parent: CompositionContext? = null,
    content: @Composable () -> Unit
) {
    // getChildAt(0) gives null when the container is empty or cannot be found; null fails the
    // ComposeView check and leads to a new view.
    with(window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0)) {
        if (this is ComposeView) {
            setParentCompositionContext(parent)
            setContent(content)
        } else {
            ComposeView(this@setContent).apply {
                setParentCompositionContext(parent)
                setContent(content)
                // Runs before setContentView, so the owners are already on the decor view when the
                // new view is added under it.
                initViewTreeOwners()
                setContentView(this, wrapContentParams)
            }
        }
    }
}

/**
 * Each owner is set only when none is found, so owners already on the decor view are kept.
 */
private fun ComponentActivity.initViewTreeOwners() {
    window.decorView.apply {
        if (findViewTreeLifecycleOwner() == null) {
            setViewTreeLifecycleOwner(this@initViewTreeOwners)
        }
        if (findViewTreeViewModelStoreOwner() == null) {
            setViewTreeViewModelStoreOwner(this@initViewTreeOwners)
        }

        if (findViewTreeSavedStateRegistryOwner() == null) {
            setViewTreeSavedStateRegistryOwner(this@initViewTreeOwners)
        }
    }
}

/**
 * Shared by every new ComposeView that setContent adds.
 */
private val wrapContentParams = ViewGroup.LayoutParams(
    ViewGroup.LayoutParams.WRAP_CONTENT,
    ViewGroup.LayoutParams.WRAP_CONTENT
)
