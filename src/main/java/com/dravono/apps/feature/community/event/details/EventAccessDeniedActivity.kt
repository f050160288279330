/*
 * This screen is shown when access to an event is denied. Its one button opens the main screen
 * through the injected navigator, and other screens start it through createIntent.
 */
package com.dravono.apps.feature.community.event.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.base.BaseScreen
import com.dravono.apps.feature.community.CommunityNavigator
import com.dravono.apps.feature.community.databinding.ActivityEventAccessDeniedBinding
import javax.inject.Inject

class EventAccessDeniedActivity : BaseScreen() {

    /**
     * This must be injected before the button is clicked, because reading a lateinit property
     * earlier throws.
     */
    @Inject
    lateinit var navigator: CommunityNavigator
    private val binding: ActivityEventAccessDeniedBinding by ActivityViewBindingDelegate(
        this,
        ActivityEventAccessDeniedBinding::inflate,
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.goToMainButton.setOnClickListener { onGoToMainClick(it) }
    }

    private fun onGoToMainClick(view: View) {
        // This starts the main screen without calling finish, so this activity stays on the back
        // stack below it.
        startActivity(navigator.createMainActivityIntent(this))
    }

    companion object {
        /**
         * The intent carries no extras, since this screen reads no input.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, EventAccessDeniedActivity::class.java)
        }
    }
}
