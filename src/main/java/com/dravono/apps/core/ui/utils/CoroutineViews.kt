package com.dravono.apps.core.ui.utils

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launch a task after a certain delay in the coroutine scope of the Lifecycle of the View's tree.
 *
 * @param durationInMillis the duration to wait before executing the block.
 * @param block the action to execute after the duration.
 * @return the Job that controls the launched task lifecycle, or null if the View is not attached
 *         to a Lifecycle.
 */
fun View.launchDelayedWithLifecycle(
  durationInMillis: Long,
  block: suspend () -> Unit
): Job? {
  // Returns null before the view has a lifecycle owner. The job is cancelled when that lifecycle
  // is destroyed, so the block may never run.
  return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch {
    delay(durationInMillis)
    block()
  }
}

inline fun TabLayout.forEachTab(action: (TabLayout.Tab, index: Int) -> Unit) {
  // tabCount is read once, so removing tabs inside the action makes getTabAt return null and
  // requireNotNull throw.
  repeat(tabCount) { i -> action(requireNotNull(getTabAt(i)), i) }
}

/**
 * Removes a view from its parent view group if it is a child of one.
 *
 * This function detaches the view from its current parent by removing it using the parent's
 * `removeView` method. If the view has no parent or its parent is not a ViewGroup, no action is taken.
 */
fun View.removeFromParent() {
  (parent as? ViewGroup)?.removeView(this)
}
