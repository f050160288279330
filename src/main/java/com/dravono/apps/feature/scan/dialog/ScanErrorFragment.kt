/*
 * Shows one of two error layouts, chosen by the scan value in ScanErrorArgs. The not-available
 * layout's texts and its primary button depend on whether a redirect URL argument was passed. With
 * a URL, the button opens it in WebViewActivity; without one, the button pops back to
 * scanSwitcherFragment. Both help buttons open a support URL that arrives only through
 * ScanDialogViewModel state via renderState, so they do nothing until such a state has been
 * rendered.
 */
package com.dravono.apps.feature.scan.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.ViewModelFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.web.web.WebViewActivity
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.databinding.FragmentScanErrorBinding
import app.di.core.AppColoring

class ScanErrorFragment : ViewModelFragment<ScanErrorState, ScanDialogViewModel>(), ToolbarFragment {

    private var binding: FragmentScanErrorBinding by viewBinding()

    override fun getToolbar(): Toolbar = binding.toolbarIncluded.toolbarView

    /**
     * The arguments are parsed on first access, which happens in onViewCreated.
     */
    private val args by lazy { ScanErrorArgs.fromBundle(requireArguments()) }

    /**
     * Comes from the view model state, not from args.redirectUrl, so it stays null until render first
     * runs.
     */
    private var fallbackUrl: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentScanErrorBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = getString(R.string.offline_dialog_title)
        // Each layout is visible only for its own error value, so a value that matches neither
        // hides both layouts.
        binding.scanNotAvailableIncluded.root.isVisible = args.scan == ScanError.NOT_AVAILABLE
        binding.scanCodeUnknownIncluded.root.isVisible = args.scan == ScanError.UNKNOWN_CODE
        // Only the not-available layout gets its texts set here; whether args.redirectUrl is present picks
        // the web or the plain wording.
        if (args.scan != ScanError.UNKNOWN_CODE) {
            if (args.redirectUrl == null) {
                // In either branch, a null context returns from onViewCreated before any click
                // listener below is attached, which leaves every button without a handler.
                val context = context ?: return
                binding.scanNotAvailableIncluded.primaryBtn.text = context.getString(R.string.scan_not_available_button)
                binding.scanNotAvailableIncluded.mainError.message = context.getString(R.string.scan_not_available_message)
                binding.scanNotAvailableIncluded.mainError.title = context.getString(R.string.scan_not_available_title)
            } else {
                val context = context ?: return
                binding.scanNotAvailableIncluded.primaryBtn.text = context.getString(R.string.scan_not_available_web_button)
                binding.scanNotAvailableIncluded.mainError.message = context.getString(R.string.scan_not_available_web_message)
                binding.scanNotAvailableIncluded.mainError.title = context.getString(R.string.scan_not_available_web_title)
            }
        }
        binding.scanCodeUnknownIncluded.cancelBtn.setOnClickListener { findNavController().navigateUp() }
        binding.scanNotAvailableIncluded.primaryBtn.setOnClickListener {
            if (args.redirectUrl != null) {
                args.redirectUrl?.let { openUrl(it) }
            } else {
                // Pops back to scanSwitcherFragment and keeps that destination on the stack,
                // because inclusive is false.
                findNavController().popBackStack(R.id.scanSwitcherFragment, false)
            }
        }
        // Both help buttons share one handler, so both open the same support URL.
        binding.scanCodeUnknownIncluded.helpBtn.setOnClickListener { openFallbackUrl() }
        binding.scanNotAvailableIncluded.helpBtn.setOnClickListener { openFallbackUrl() }
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.scanCodeUnknownIncluded.headerView.applyColoring(coloring)
        binding.scanNotAvailableIncluded.mainError.applyColoring(coloring)
        // The unknown-code cancel button and the not-available primary button both get the
        // secondary color as their background tint.
        binding.scanCodeUnknownIncluded.cancelBtn.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
        binding.scanNotAvailableIncluded.primaryBtn.backgroundTintList = ColorStateList.valueOf(coloring.secondaryColor)
    }

    override fun renderState(state: ScanErrorState) {
        // Only the support URL is taken from the state, and each later render replaces the
        // previous value.
        fallbackUrl = state.supportUrl
    }

    override fun createViewModel(): ScanDialogViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ScanDialogViewModel::class.java)
    }

    private fun openFallbackUrl() {
        // Does nothing when the fragment has no context or when no support URL has been rendered
        // yet.
        context?.let {
            fallbackUrl?.let { url ->
                startActivity(WebViewActivity.createIntent(it, url, null))
            }
        }
    }

    private fun openUrl(url: String) {
        context?.let { startActivity(WebViewActivity.createIntent(it, url, null)) }
    }
}
