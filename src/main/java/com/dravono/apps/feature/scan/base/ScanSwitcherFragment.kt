/*
 * Switches between QR code and card scanning tabs that share one child container, gated on the
 * camera permission. The arguments give the initial mode and which modes exist, and availableModes
 * maps them to the tab order, so a tab's position equals its list index. The chosen mode survives
 * recreation through saved state and selectedMode, and falls back to the argument mode.
 * onViewCreated builds the tabs and picks the first view, onResume re-checks the permission, and
 * showMode reuses a child fragment found by the mode's tag or else creates one.
 */
package com.dravono.apps.feature.scan.base

import com.dravono.apps.core.ui.utils.formatNumber
import com.dravono.apps.core.ui.utils.appendIcon
import com.dravono.apps.core.ui.utils.prependIcon
import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import app.di.core.AppColoring
import app.prompts.MessageDialogs
import com.google.android.material.tabs.TabLayout
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.utils.hasPermissions
import com.dravono.apps.core.ui.utils.isPermissionPermanentlyDenied
import com.dravono.apps.core.ui.utils.setContextSubtitle
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.card.CardScanFragment
import com.dravono.apps.feature.scan.databinding.FragmentScanSwitchBinding
import com.dravono.apps.feature.scan.qrcode.QrCodeScanFragment
import com.dravono.apps.feature.scan.utils.NoOpTabSelectedListener

class ScanSwitcherFragment : BaseLegacyFragment(), ToolbarFragment {

    private companion object {
        const val CURRENT_TAB = "currentTab"
    }

    /**
     * Fixes the tab order: for QrCodeAndCard, QR_CODE is tab 0 and CARD is tab 1; for Card, CARD
     * is the only tab, at 0.
     */
    private val availableModes: List<ScanMode> by lazy {
        availableModesFor(args.availableModes)
    }
    /**
     * Held per fragment instance and not saved, so a recreated fragment may request silently once
     * more.
     */
    private var permissionRequested = false
    /**
     * A mode picked by the user or restored from state wins over the argument mode; showMode
     * updates selectedMode on each switch.
     */
    private val currentMode: ScanMode get() = selectedMode ?: args.mode
    private var selectedMode: ScanMode? = null
    private val args: ScanSwitcherFragmentArgs by lazy { ScanSwitcherFragmentArgs.fromBundle(requireArguments()) }
    override fun getToolbar(): Toolbar = binding.toolbarIncluded.toolbarView
    /**
     * The lambda given to the delegate removes every tab listener, including the one added in
     * onViewCreated.
     */
    private var binding: FragmentScanSwitchBinding by viewBinding { it.tabs.clearOnTabSelectedListeners() }
    private val isPermissionGranted: Boolean get() = requireContext().hasPermissions(Manifest.permission.CAMERA)

    /**
     * Both launchers are fields because result launchers must be registered before the fragment
     * starts. This one serves the button, and only a refusal is acted on.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted: Boolean ->
        onPermissionResult(isGranted)
    }
    /**
     * Used by updateContent for the automatic first request; its result is dropped because
     * onResume re-checks the permission after the prompt closes.
     */
    private val silentPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { ignoreResult(it) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentScanSwitchBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // ScanMode is stored as a Parcelable and read back in onViewCreated.
        outState.putParcelable(CURRENT_TAB, currentMode)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (savedInstanceState != null) {
            // If the key is absent, selectedMode becomes null and args.mode applies.
            selectedMode = savedInstanceState.getParcelable(CURRENT_TAB)
        }

        getToolbar().setTitle(getString(R.string.title))
        // A subtitle with a trailing QR icon appears only when an event name was passed.
        args.eventName
            ?.let { it.appendIcon(getToolbar().context, R.drawable.ic_qr_scan, separator = "  ") }
            ?.let { getToolbar().setContextSubtitle(it, subtitleStyle = R.style.ToolbarSubtitleTextAppearance) }

        // Captured before the tab listener is attached, so selecting this tab below does not call
        // showModeIfPermitted; the view is shown at the end instead.
        val selectedMode = currentMode
        addTabIcons()
        // indexOfMode throws if the mode has no tab, for example QR_CODE when only Card is
        // available.
        binding.tabs.getTabAt(indexOfMode(selectedMode))?.select()
        binding.tabs.addOnTabSelectedListener(object : NoOpTabSelectedListener() {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // A position outside availableModes means the tabs and the list have diverged, and
                // this raises an error.
                val mode = availableModes.getOrNull(tab.position)
                    ?: error("Position not mapped: ${tab.position}")

                // Without the permission the tab changes, but the denied view stays and
                // selectedMode keeps its old value.
                showModeIfPermitted(mode)
            }
        })

        binding.permissionButton.setOnClickListener(::onScanClick)

        // onResume calls updateContent again right after this; showMode commits only when the
        // found fragment is not already added.
        if (isPermissionGranted) showScanView(selectedMode) else showPermissionDenied()
    }

    override fun applyColoring(coloring: AppColoring) {
        super.applyColoring(coloring)
        binding.tabs.setSelectedTabIndicatorColor(coloring.primaryColor)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a permission granted in system settings or through a prompt
        // takes effect here.
        updateContent()
    }

    private fun updateContent() {
        if (isPermissionGranted) {
            showScanView(currentMode)
        } else {
            showPermissionDenied()
            // Ask for the camera permission only once without reacting to the answer
            if (!permissionRequested) {
                // Set before launching, so the resume that follows the prompt does not request
                // again.
                permissionRequested = true
                silentPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }
    }

    private fun indexOfMode(mode: ScanMode): Int =
        this@ScanSwitcherFragment.availableModes.indexOf(mode).takeIf { it >= 0 }
            ?: error("no tab for this mode")

    private fun availableModesFor(availableScanModes: AvailableScanModes): List<ScanMode> {
        // The when has no else, so a new AvailableScanModes value will not compile until it is
        // mapped here.
        return when (availableScanModes) {
            AvailableScanModes.Card -> listOf(ScanMode.CARD)
            AvailableScanModes.QrCodeAndCard -> listOf(ScanMode.QR_CODE, ScanMode.CARD)
        }
    }

    private fun addTabIcons() {
        for (mode in availableModes) {
            val textRes = when (mode) {
                ScanMode.QR_CODE -> R.string.qrCodeTab
                ScanMode.CARD -> R.string.cardTab
            }
            // Tabs are appended in availableModes order, which keeps tab.position equal to the
            // list index.
            binding.tabs.addTab(
                binding.tabs.newTab()
                    .setText(textRes)
            )
        }
    }

    private fun showModeIfPermitted(mode: ScanMode) {
        if (isPermissionGranted) showMode(mode)
    }

    private fun showPermissionDenied() {
        binding.scanView.isVisible = false
        binding.permissionDeniedView.isVisible = true

        // Removes whatever scanner fragment is in the container, so none keeps running behind the
        // denied view.
        childFragmentManager.findFragmentById(R.id.fragmentContainer)?.let {
            childFragmentManager.commit { remove(it) }
        }
    }

    private fun showScanView(mode: ScanMode) {
        binding.scanView.isVisible = true
        binding.permissionDeniedView.isVisible = false

        showMode(mode)
    }

    private fun showMode(mode: ScanMode) {
        // The mode's string form is the fragment tag, so an existing instance, including one the
        // fragment manager restored, is reused instead of recreated.
        val fg = childFragmentManager.findFragmentByTag(mode.toString())
            ?: when (mode) {
                ScanMode.QR_CODE ->
                    QrCodeScanFragment.newInstance(args.eventName, args.eventId)

                ScanMode.CARD ->
                    CardScanFragment.newInstance(args.eventId)
            }
        selectedMode = mode
        // Skips the replace when that fragment is already in place; otherwise replace swaps out
        // the other mode's fragment.
        if (!fg.isAdded) {
            childFragmentManager.commit {
                replace(R.id.fragmentContainer, fg, mode.toString())
            }
        }
    }

    private fun onScanClick(view: View?) {
        permissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun ignoreResult(isGranted: Boolean) {}

    private fun onPermissionResult(isGranted: Boolean) {
        // A message dialog appears only when the request is refused and
        // isPermissionPermanentlyDenied holds; any other outcome is left to onResume.
        if (!isGranted &&
            requireActivity().isPermissionPermanentlyDenied(Manifest.permission.CAMERA)
        ) {
            MessageDialogs().showMessageDialog(this, R.string.permissionDenied)
        }
    }
}
