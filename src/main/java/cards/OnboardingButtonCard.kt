package cards

import android.content.Context
import android.view.View
import app.ui.cards.BaseCardView

/**
 * A card that drives the onboarding page's bottom button: the page shows the button only when
 * a nonzero color, a label and a listener are set.
 */
abstract class OnboardingButtonCard(context: Context) : BaseCardView(context) {
    var buttonColor: Int = 0
    var buttonLabel: String? = null
    var buttonListener: View.OnClickListener? = null
}
