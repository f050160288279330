/*
 * Activity that is started through newIntent as the root of a fresh task. Its single button opens
 * the connect activity supplied by coreUINavigator, and the button is tinted with the secondary
 * color from the app coloring.
 */
package com.dravono.apps.android.ui.main

import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import app.di.core.AppColoring
import app.ui.binding.ActivitySessionExpiredBinding
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.core.ui.utils.toColorStateList

class SessionExpiredActivity : BaseScreen() {

    private val binding by ActivityViewBindingDelegate(this, ActivitySessionExpiredBinding::inflate)

    companion object {
        @JvmStatic
        fun newIntent(context: Context): Intent = Intent(context, SessionExpiredActivity::class.java).apply {
            // NEW_TASK also lets a non-activity context start this screen.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Together with NEW_TASK, this finishes the task's existing activities, so Back cannot
            // return to earlier screens.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        }
    }

    override fun applyColoring(coloring: AppColoring) {
        // The base coloring runs first, and the button tint below then overrides it.
        super.applyColoring(coloring)
        with(binding) {
            connectButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
            // SRC_OVER draws the tint over the button's background rather than replacing it.
            connectButton.backgroundTintMode = PorterDuff.Mode.SRC_OVER
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.connectButton.setOnClickListener {
            // This screen is not finished here, so it stays beneath the connect activity.
            startActivity(coreUINavigator.connectActivity(this))
        }
    }
}
