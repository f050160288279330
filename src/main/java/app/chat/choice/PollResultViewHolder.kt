/*
 * Shows one poll result row: answer text, percentage label, a progress bar filled to that
 * percentage, a lighter secondary-color tint when the answer is the user's own, and a check icon
 * for the valid answer. The constructor is private, so holders come from create, which inflates
 * the placeholder layout without attaching it.
 */
package app.chat.choice

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.ViewGroup
import android.graphics.drawable.LayerDrawable
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import chat.binding.ChatPlaceholderBinding
import adapters.BaseViewHolder
import app.di.core.AppColoring
import poll.form.CheckableResult

class PollResultViewHolder private constructor(binding: ChatPlaceholderBinding) :
    BaseViewHolder<CheckableResult>(binding.root) {

    private val progressBar = binding.progress
    private val textView = binding.titleText
    private val percentageView = binding.subtitleText
    private val validIcon = binding.icon

    @SuppressLint("SetTextI18n")
    override fun bind(item: CheckableResult, coloring: AppColoring) {
        super.bind(item, coloring)
        textView.text = item.text
        // When percentage is null this text becomes "null%", but the label is hidden further down
        // in that case.
        percentageView.text = "${item.percentage}%"

        // A missing percentage draws a full bar. The tint then goes on layer 1 of the progress
        // LayerDrawable, and answers that are not the user's get a null tint, so a recycled holder
        // drops an earlier one.
        progressBar.progress = item.percentage ?: 100

        // la réponse de l'utilisateur est teintée avec une version éclaircie de la couleur secondaire
        val color = if (item.isMine) blendWithWhite(coloring.secondaryColor) else null

        (progressBar.progressDrawable as? LayerDrawable)?.getDrawable(1)
            ?.setTintList(color?.toColorStateList())

        validIcon.isVisible = item.isValidAnswer
        // Set on every bind so recycled rows recover visibility when a percentage appears again.
        percentageView.isVisible = item.percentage != null
    }

    /**
     * Éclaircit la couleur en la mélangeant à moitié avec du blanc,
     * sans vérifier si elle est déjà claire ou non
     */
    private fun blendWithWhite(color: Int): Int =
        androidx.core.graphics.ColorUtils.blendARGB(color, Color.WHITE, 0.5f)

    companion object {
        fun create(parent: ViewGroup): PollResultViewHolder {
            val binding =
                ChatPlaceholderBinding.inflate(parent.getLayoutInflater(), parent, false)
            return PollResultViewHolder(binding)
        }
    }
}
