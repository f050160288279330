package com.dravono.apps.core.ui.base.notificaiton

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.dravono.apps.core.ui.widget.DismissibleBannerView

/**
 * Dismisses the banner when the owner pauses, then detaches itself, so it acts at most once.
 */
internal class DismissOnPauseObserver(private val notificationPopup: DismissibleBannerView) :
    DefaultLifecycleObserver {

    override fun onPause(owner: LifecycleOwner) {
        // Dismiss first, so a banner still showing never outlives a switch away from the app.
        super.onPause(owner)
        //remove if it was still present while the application was switched
        notificationPopup.dismiss()
        //already dismissed, no more need for this observer
        owner.lifecycle.removeObserver(this)
    }
}
