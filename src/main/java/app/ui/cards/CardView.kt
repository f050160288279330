package app.ui.cards

import android.content.Context
import android.view.View

/**
 * A rounded card that the onboarding pages list.
 */
abstract class CardView(context: Context) : RoundedCardView(context), CardModel {
    override val cardView: View
        get() = this

    override fun resetCard() {}
}
