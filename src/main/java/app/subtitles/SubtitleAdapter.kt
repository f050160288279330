/*
 * Shows Subtitle rows in a RecyclerView and diffs each submitted list with SubtitleDiffCallback,
 * so only changed rows are rebound. Binding sets the name, shows the tick image only for checked
 * items, and sends row clicks to the callback given at construction.
 */
package app.subtitles

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import databinding.SubtitleItemBinding

class SubtitleAdapter(private val onClick : (subtitle : Subtitle) -> Unit) : ListAdapter<Subtitle, SubtitleAdapter.SubtitleViewHolder>(SubtitleDiffCallback()) {

    override fun onBindViewHolder(holder: SubtitleViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubtitleViewHolder {
        return SubtitleViewHolder(SubtitleItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    class SubtitleViewHolder(private val binding : SubtitleItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: Subtitle, onClick: (subtitle : Subtitle) -> Unit) {
            binding.apply {
                name.text = item.name
                if(item.isChecked){
                    tickImage.visibility = View.VISIBLE
                }else{
                    tickImage.visibility = View.GONE
                }
            }
            // The listener is set again on every bind, so a recycled row always reports the item
            // it now shows, not the one it showed before.
            binding.root.setOnClickListener { onClick.invoke(item) }
        }
    }
}
