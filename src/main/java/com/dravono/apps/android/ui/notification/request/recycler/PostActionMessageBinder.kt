/*
 * Shows or hides the post-action message for a request based on its status. Idle and loading hide
 * the included view. Accepted and rejected show it, pick a Lottie animation and confirmation text,
 * then start the animation.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.view.View
import androidx.annotation.StringRes
import app.ui.binding.LoaderBinding
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.notification.request.model.RequestStatus

class PostActionMessageBinder {

    private fun lottieMessageRes(accepted: Boolean): Int = if (accepted) R.string.lottie_request_accepted else R.string.lottie_request_declined

    @StringRes
    private fun statusTextRes(accepted: Boolean): Int = if (accepted) R.string.request_accepted else R.string.activity_request_declined

    fun bindState(state: RequestStatus, postActionMessageIncluded: LoaderBinding) {
        when (state) {
            RequestStatus.IDLE,
            RequestStatus.LOADING -> postActionMessageIncluded.root.visibility = View.GONE
            RequestStatus.ACCEPTED,
            RequestStatus.REJECTED -> {
                postActionMessageIncluded.root.visibility = View.VISIBLE
                // Rejected is the only other status reaching this branch, so false selects the
                // declined resources.
                val accepted = RequestStatus.ACCEPTED == state
                // The Lottie resource is a string, resolved through the view's context and passed
                // as the animation name.
                postActionMessageIncluded.lottieAnimation.setAnimation(postActionMessageIncluded.root.context.getString(lottieMessageRes(accepted)))
                postActionMessageIncluded.confirmationText.setText(statusTextRes(accepted))
                postActionMessageIncluded.lottieAnimation.playAnimation()
            }
        }
    }
}
