/*
 * Hosts the program list navigation graph for one view of an event. createIntent packs the view
 * id, event id, label and color into extras through ProgramFilterFragmentArgs. onCreate parses
 * those extras back, tints the screen with the color and sets up the toolbar, and savedState hands
 * the same arguments out again as a fresh bundle.
 */
package com.dravono.apps.feature.sessions.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel

class ProgramListActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {

    companion object {
        fun createIntent(
            context: Context,
            viewId: String,
            eventId: String,
            label: String,
            color: Int
        ): Intent {
            val args = ProgramFilterFragmentArgs(
                viewId = viewId,
                eventId = eventId,
                label = label,
                color = color
            ).toBundle()

            // The extras use the same keys that fromBundle expects in onCreate.
            return Intent(context, ProgramListActivity::class.java).apply {
                putExtras(args)
            }
        }
    }

    private lateinit var args: ProgramFilterFragmentArgs

    override fun getNavGraphId() = R.navigation.activity_program_list

    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)
    }

    override fun render(state: ViewState) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both are asserted non-null, so starting this screen without the extras from createIntent
        // throws here or in fromBundle.
        val bundle = intent!!.extras!!
        args = ProgramFilterFragmentArgs.fromBundle(bundle)
        applyColor(args.color)
        setupToolbar()
    }

    /**
     * Builds a new bundle from the parsed args on each read; reading it before onCreate fails
     * because args is still uninitialized.
     */
    override val savedState: Bundle? get() {
        return ProgramFilterFragmentArgs(
            viewId = args.viewId,
            eventId = args.eventId,
            label = args.label,
            color = args.color
        ).toBundle()
    }

}
