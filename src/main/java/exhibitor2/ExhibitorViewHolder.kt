/*
 * Renders one Exhibitor as a card. It shows the logo when an image URL is present; otherwise it
 * shows the name's uppercase initial, tinted with the primary color. Instances come only from
 * create, which inflates the card binding without attaching it to the parent.
 */
package exhibitor2

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import adapters.BaseViewHolder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.binding.ExhibitorCardItemBinding
import app.di.core.AppColoring
import app.resources2.ColorIds
import app.resources2.Drawables
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext

class ExhibitorViewHolder private constructor(
    private val binding: ExhibitorCardItemBinding
) : BaseViewHolder<Exhibitor>(binding.root) {

    override fun bind(item: Exhibitor, coloring: AppColoring) {
        super.bind(item, coloring)
        binding.imageView.apply {
            loadOptimizedImage(item.image, Drawables.placeholder)
            // Without a URL the image view becomes INVISIBLE, not GONE, so it keeps its layout
            // space, while the text view is set the opposite way below.
            visibility = when {
                item.image != null -> View.VISIBLE
                else -> View.INVISIBLE
            }
        }
        binding.textView.apply {
            // An empty name gives null text; for example, the name "acme" shows "A".
            text = item.name.firstOrNull()?.uppercaseChar()?.toString()
        }
        binding.textView.setTextColor(coloring.primaryColor)
        binding.textView.visibility = when {
            item.image != null -> View.GONE
            else -> View.VISIBLE
        }

        // The card background is set again on every bind from the card background resource.
        binding.layout.background = ContextCompat.getDrawable(
            getViewHolderContext(),
            ColorIds.cardBackground
        )
    }

    companion object {

        fun create(parent: ViewGroup): ExhibitorViewHolder = ExhibitorViewHolder(
            ExhibitorCardItemBinding.inflate(parent.getLayoutInflater(), parent, false)
        )
    }
}
