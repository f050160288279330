package app.ui.holders

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.CardModel

/**
 * Holds one onboarding card; the card is the item view itself, so binding only resets it.
 */
class CardViewHolder(context: Context, private val card: CardModel) : RecyclerView.ViewHolder(card.cardView) {

    init {
        card.cardView.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    fun bind() {
        card.resetCard()
    }
}
