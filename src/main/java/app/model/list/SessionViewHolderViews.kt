/*
 * Bundles the views of one session row into a single value. It covers the title, seat limit,
 * timing and live badge, the banner, the attend and bookmark buttons, and three nested recycler
 * lists. Only playButton is nullable, so a row may lack it.
 */
package app.model.list

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.varunest.sparkbutton.SparkButton
import com.dravono.apps.core.ui.widget.TimeProgressView

data class SessionViewHolderViews(
    val root: View,
    val title: TextView,
    val limitIcon: ImageView,
    val limitText: TextView,
    val attendButton: SparkButton,
    val timeProgressView: TimeProgressView,
    val liveBadge: TextView,
    val timeText: TextView,
    val playButton: Button?,
    val bannerImage: ImageView,
    val bookmarkButton: SparkButton,
    val timeIcon: ImageView,
    val tagsRecyclerView: RecyclerView,
    val infoRecyclerView: RecyclerView,
    val bravanoRecyclerView: RecyclerView,
    val separator: View,
)
