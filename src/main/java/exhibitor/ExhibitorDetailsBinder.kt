package exhibitor

import android.content.Context
import android.graphics.Color
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import binding.ExhibitorCardBinding
import com.dravono.apps.android.kfg2020.R

/**
 * Turns an exhibitor card into the loading placeholder of the map's details sheet: texts become
 * transparent runs of spaces on rounded backgrounds, images get the skeleton background and the
 * action button is hidden.
 */
class ExhibitorDetailsBinder(private val context: Context) {

    private fun applySkeleton(textView: TextView, length: Int) {
        textView.background = ContextCompat.getDrawable(context, R.drawable.bg_skeleton_radius_20)
        textView.setTextColor(Color.TRANSPARENT)
        textView.text = " ".repeat(length)
    }

    fun bind(binding: ExhibitorCardBinding) {
        binding.bannerView.background = ContextCompat.getDrawable(context, R.drawable.bg_skeleton)
        binding.logoView.background = ContextCompat.getDrawable(context, R.drawable.bg_skeleton)
        applySkeleton(binding.actionRow.titleView, length = 25)
        applySkeleton(binding.actionRow.subtitleView, length = 15)
        binding.actionRow.actionButton.isVisible = false
    }
}
