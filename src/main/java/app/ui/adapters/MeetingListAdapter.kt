/*
 * Shows one CardViewHolder per CardModel. getItemViewType returns the position, so
 * onCreateViewHolder receives it as the view type and uses it to pick the model. Each holder is
 * therefore built for a single item, and binding only calls bind().
 */
package app.ui.adapters

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.cards.CardModel
import app.ui.holders.CardViewHolder

class MeetingListAdapter(private val context : Context,
                         private val list : List<CardModel>) : RecyclerView.Adapter<CardViewHolder>() {
    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): CardViewHolder {
        return CardViewHolder(context, list[position])
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
