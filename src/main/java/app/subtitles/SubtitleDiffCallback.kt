/*
 * DiffUtil matches rows by uId and rebinds a row when any field differs, because data class
 * equality compares uId, name and isChecked.
 */
package app.subtitles

import androidx.recyclerview.widget.DiffUtil

class SubtitleDiffCallback : DiffUtil.ItemCallback<Subtitle>() {
    override fun areContentsTheSame(oldItem: Subtitle, newItem: Subtitle): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: Subtitle, newItem: Subtitle): Boolean {
        return oldItem.uId == newItem.uId
    }
}
