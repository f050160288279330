package com.dravono.apps.core.ui.utils

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.coroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Launch a task after a certain delay.
 *
 * @param delayDurationInMillis the duration to wait before executing the block.
 * @param block the action to execute after the duration.
 * @return the Job that controls the launched task lifecycle.
 */
fun LifecycleCoroutineScope.launchDelayed(
  delayDurationInMillis: Long,
  block: suspend () -> Unit
): Job {
  // delay is cancellable, so cancelling the job or its scope before the delay ends skips the
  // block.
  return launch {
    delay(delayDurationInMillis)
    block()
  }
}

/**
 * Launch a task after a certain delay using the coroutine scope of the Fragment's view Lifecycle.
 *
 * @param delayDurationInMillis the duration to wait before executing the block.
 * @param block the action to execute after the duration.
 * @return the Job that controls the launched task lifecycle.
 */
fun Fragment.launchDelayedInFragment(
  delayDurationInMillis: Long,
  block: suspend () -> Unit
): Job {
  // viewLifecycleOwner throws if the fragment has no view. The job ends with the view, not with
  // the fragment.
  return viewLifecycleOwner.lifecycle.coroutineScope.launchDelayed(delayDurationInMillis, block)
}
