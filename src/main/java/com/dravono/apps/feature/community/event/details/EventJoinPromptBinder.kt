/*
 * Updates the join-event card and its header for a prompt state. The card slides in or out only
 * when its visibility changes. For a shown prompt, the header texts and the login or register
 * buttons are set from the mode. The register button tint is reapplied on every bind.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.core.ui.utils.slideOutDown
import com.dravono.apps.core.ui.utils.slideInDown
import android.view.View
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.community.databinding.FragmentEventBinding
import app.di.core.AppColoring

/**
 * Helper class to bind the join prompt
 */
class EventJoinPromptBinder {

    fun applyTint(binding: FragmentEventBinding, coloring: AppColoring) {
        binding.header.registerButton.backgroundTintList = coloring.secondaryColor.toColorStateList()
    }

    fun bindJoinPrompt(binding: FragmentEventBinding, userPrompt: PromptState, coloring: AppColoring) {
        applyTint(binding, coloring)
        // animate the card change only when its visibility changes
        val show = userPrompt is PromptState.PromptShow
        // Compares against the card's current visibility before it is changed, so the animation
        // only runs when the card is shown or hidden. A repeated state leaves the card without
        // animation.
        val visibilityChanged = (binding.joinEventPromptCard.visibility == View.VISIBLE) != show

        if (visibilityChanged) {
            if (show) {
                binding.joinEventPromptCard.slideInDown()
            } else {
                binding.joinEventPromptCard.slideOutDown()
            }
        } else {
            binding.joinEventPromptCard.isVisible = show
        }

        // Any state other than PromptShow stops here, leaving the header texts and buttons as last
        // set.
        if (userPrompt == PromptState.PromptHidden || !show) {
            return
        }

        val promptState = (userPrompt as PromptState.PromptShow).mode

        // Login is offered for NoPrompt and LoginAndRegistration, register for both AdminPrompt
        // kinds. For example, LoginAndRegistration shows both buttons and the spacer, while
        // Registration shows only register.
        val showLogin = promptState == LoginPromptState.NoPrompt || promptState is LoginPromptState.LoginAndRegistration
        val showRegistration = promptState is LoginPromptState.AdminPrompt

        binding.header.apply {
            title.setText(PromptStringResolver.getPromptRes(promptState))
            description.setText(PromptStringResolver.getPromptLabelRes(promptState))

            loginButton.isVisible = showLogin
            registerButton.isVisible = showRegistration

            if (promptState is LoginPromptState.AdminPrompt) {
                registerButton.setText(PromptStringResolver.getPromptActionRes(promptState))
                // Admin prompts hide these texts; NoPrompt leaves their visibility as the previous
                // bind set it.
                listOf(title, description, subtitle).forEach {
                    it.isVisible = !promptState.admin
                }
            }
            buttonsSpace.isVisible = showLogin && showRegistration
        }
    }
}
