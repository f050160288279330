/*
 * Shows the settings screen as Compose content inside a view-bound fragment that also provides the
 * toolbar. Each onStart asks the view model to load settings. The composable observes the view
 * model's stateHolder LiveData and passes its callbacks, plus a local theme-change handler, into
 * SettingsView. Separate one-shot events are observed with the view lifecycle and become a toast,
 * a WebViewActivity launch or navigation to language settings. Coloring changes are turned into a
 * SwitchStyle that is pushed into the view model.
 */
package com.dravono.apps.android.ui.me.settings

import com.dravono.apps.core.ui.utils.showToastMessage
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.di.core.AppColoring
import com.dravono.apps.android.databinding.FragmentSettingsBinding
import app.ui.style.SwitchStyle
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.withAlpha
import com.dravono.apps.core.ui.web.web.WebViewActivity

class SettingsFragment :
    ViewModelFragment<SettingsViewState, SettingsViewModel>(),
    ToolbarFragment {

    /**
     * Assigned in onCreateView, so getToolbar and onViewCreated depend on the view being inflated
     * first.
     */
    private var binding: FragmentSettingsBinding by viewBinding()

    override fun getToolbar(): Toolbar = binding.toolbarLayout.toolbarIncluded.toolbarView

    /**
     * Scoped to this fragment's ViewModelStore, so the same instance survives configuration
     * changes.
     */
    override fun createViewModel(): SettingsViewModel =
        ViewModelProvider(this, viewModelFactory).get(SettingsViewModel::class.java)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentSettingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun renderState(state: SettingsViewState) {
        // using liveData holder instead.
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so settings reload each time the screen becomes visible again.
        viewModel.loadSettings()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super<ViewModelFragment>.onViewCreated(view, savedInstanceState)
        binding.settingsCompose.apply {
            // Ties disposal to the fragment's view lifecycle, so the composition does not outlive
            // a destroyed view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The initial value is null, and let skips rendering until the first state
                // arrives, so the screen stays empty until then.
                viewModel.stateHolder.observeAsState(null).value?.let {
                    // Callbacks are positional, so their order must match SettingsView's
                    // parameters.
                    SettingsView(
                        it,
                        viewModel::onDeleteAccountRequested,
                        viewModel::setOnlineStatusVisible,
                        viewModel::retryOpenWebSettings,
                        ::changeTheme,
                        viewModel::onWebSettingsRetry
                    )
                }
            }
        }
        // Using viewLifecycleOwner removes the observer with the view and avoids duplicate
        // observers when the view is recreated.
        viewModel.events.observe(
            viewLifecycleOwner,
            ::handleEvents
        )
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        // The second colour is the secondary colour with withAlpha(0x7F) applied, which is 127 out
        // of 255.
        viewModel.setSwitchStyle(
            SwitchStyle(
                Color(coloring.secondaryColor),
                Color(coloring.secondaryColor.withAlpha(0x7F))
            )
        )
    }

    /**
     * The mode is stored before MainActivity is started.
     */
    private fun changeTheme(mode: ThemeMode) {
        viewModel.setThemeMode(mode)
        openMainActivity()
    }

    private fun handleEvents(event: SettingsEvents) {
        when (event) {
            is SettingsEvents.ShowSnackbar -> requireContext().showToastMessage(event.message)
            is SettingsEvents.OpenWebView -> openWebView(event.webViewUrl)
            // This is an object, so it is matched by equality rather than with is.
            SettingsEvents.OpenLanguageSettings ->
                findNavController()
                    .navigate(SettingsFragmentDirections.toLanguageSettings())
        }
    }

    private fun openMainActivity() {
        val intent = MainActivity.createIntent(context = requireContext())
        startActivity(intent)
    }

    private fun openWebView(url: String) {
        startActivity(WebViewActivity.createIntent(requireContext(), url, null))
    }

    companion object
}
