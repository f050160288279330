/*
 * Gets a SubtitleViewModel from the given factory, collects its subtitle flow for the screen
 * context and passes each value to the callback until the host's coroutine scope ends.
 */
package com.dravono.apps.core.ui.base.screencontext

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import app.viewmodel.AppViewModelFactory

// Forwards the subtitle observed for a screen context to the callback while the host is alive
object ScreenContextBinder {

    fun bindActivity(
        activity: AppCompatActivity,
        viewModelFactory: AppViewModelFactory,
        screenContext: ScreenContext,
        callback: (subtitle: CharSequence) -> Unit
    ) {
        // The lazy delegate creates or fetches the activity-scoped view model only when it is
        // first read inside the coroutine.
        val subtitleViewModel: SubtitleViewModel by activity.viewModels<SubtitleViewModel> {
            viewModelFactory
        }

        // Collection is cancelled when the activity is destroyed.
        activity.lifecycleScope.launch {
            subtitleViewModel.observeSubtitle(screenContext).collectLatest { subtitle ->
                callback(subtitle)
            }
        }
    }

    fun bindFragment(
        fragment: Fragment,
        viewModelFactory: AppViewModelFactory,
        screenContext: ScreenContext,
        callback: (subtitle: CharSequence) -> Unit
    ) {
        // Scoped to the fragment itself, so it does not share the activity's instance.
        val subtitleModel: SubtitleViewModel by fragment.viewModels(
            factoryProducer = { viewModelFactory },
        )
        // Call only while the fragment has a view, since viewLifecycleOwner throws otherwise;
        // collection stops when the view is destroyed.
        fragment.viewLifecycleOwner.lifecycleScope.launch {
            subtitleModel.observeSubtitle(screenContext).collectLatest { subtitle ->
                callback(subtitle)
            }
        }
    }
}
