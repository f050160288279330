package app.ui.cards

import android.app.Activity
import android.content.Context

/**
 * A card built for an activity (the onboarding activity), which it can reach back to.
 */
abstract class BaseCardView(context: Context) : CardView(context) {
    fun getActivity(): Activity = context as Activity
}
