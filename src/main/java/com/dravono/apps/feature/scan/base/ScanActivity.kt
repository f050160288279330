/*
 * Hosts the scan navigation graph and closes itself once a created signal arrives. createIntent
 * packs the mode, available modes and event data into one bundle under a single extra.
 * navArguments reads that bundle back as the graph's start arguments, so the intent must be built
 * by createIntent. The injected communicator is subscribed in onCreate, and a true value finishes
 * the activity.
 */
package com.dravono.apps.feature.scan.base

import io.reactivex.rxjava3.kotlin.subscribeBy
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.common.requireBundle
import com.dravono.apps.core.data.model.ScanMode
import com.dravono.apps.core.ui.base.ToolbarLessNavActivity
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.feature.scan.R
import javax.inject.Inject

class ScanActivity : ToolbarLessNavActivity<ViewState, ViewStateViewModel>() {

    companion object {
        private const val SCAN_SWITCHER_FRAGMENT_ARGS = "scan_switcher_fragment_args"

        fun createIntent(
            context: Context,
            mode: ScanMode,
            eventName: String?,
            eventId: String?,
            availableScanModes: AvailableScanModes
        ): Intent =
            Intent(context, ScanActivity::class.java).apply {
                // The args class serializes itself with toBundle, and navArguments reads the same
                // key, so the two must stay in step.
                putExtra(
                    SCAN_SWITCHER_FRAGMENT_ARGS,
                    ScanSwitcherFragmentArgs(mode, availableScanModes, eventName, eventId).toBundle()
                )
            }
    }

    @Inject
    lateinit var scanCommunicator: OCRCommunicator

    override fun navGraphResId() = R.navigation.activity_scan
    override fun navArguments(): Bundle? = intent.requireBundle(SCAN_SWITCHER_FRAGMENT_ARGS)

    override fun onToolbarChanged(toolbar: Toolbar?) {
        super.onToolbarChanged(toolbar)
        // Turns on the up arrow after the base class attaches a new toolbar; if there is no action
        // bar, the safe call skips it.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun createViewModel(): ViewStateViewModel =
        ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)

    /**
     * Rendering is empty, so view state changes have no visible effect on this activity.
     */
    override fun render(state: ViewState) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Close the scanner once the scanned contact has been created
        addDisposable(
            scanCommunicator.getCreatedStream().subscribeBy(onNext = {
                if (it) {
                    // The relay replays its latest value, so a true emitted before this
                    // subscription still closes the activity; false is ignored.
                    finish()
                }
            })
        )
    }
}
