package com.dravono.apps.legacy.manager.unboarding

import android.view.View
import app.ui.cards.CardView

/**
 * Object used for onboarding.
 */
data class OnboardingPageObject(
    val title: String?, var views: List<CardView>,
    val skipListener: View.OnClickListener? = null
)
