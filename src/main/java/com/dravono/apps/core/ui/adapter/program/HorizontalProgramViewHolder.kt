/*
 * Renders one program card in a horizontal row: the title, a headline with start, end and length,
 * an optional banner image and a bookmark toggle. Localized formatters and linker strings are
 * built once per holder. Each bind resets every visible field, because holders are reused, and
 * rewires the click and toggle listeners to the current program. Clicks and toggle events go out
 * through Callbacks; the holder never changes the program itself.
 */
package com.dravono.apps.core.ui.adapter.program

import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.getLayoutInflater
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.varunest.sparkbutton.SparkEventListener
import adapters.BaseViewHolder
import app.binding.ProgramCardItemBinding
import app.date.format.LocalizedDateFormats
import app.di.core.AppColoring
import app.model.list.Program
import logging.Logger
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import editcommon.DrawableIds
import app.resources2.StringIds
import java.time.Duration

class HorizontalProgramViewHolder private constructor(
    private val binding: ProgramCardItemBinding,
    private val callbacks: Callbacks,
    private val displayBanner: Boolean
) : BaseViewHolder<Program>(binding.root) {

    companion object Factory {
        fun create(parent: ViewGroup, callbacks: Callbacks, displayBanner: Boolean): HorizontalProgramViewHolder {
            val binding = ProgramCardItemBinding.inflate(parent.getLayoutInflater(), parent, false)

            return HorizontalProgramViewHolder(binding, callbacks, displayBanner)
        }
    }

    interface Callbacks {
        fun onProgramClicked(program: Program)

        fun onProgramAttendClicked(program: Program)
    }

    /**
     * Formatters and linker strings are built once per holder from its getViewHolderContext(), not on every bind.
     */
    private val startFormatter = LocalizedDateFormats.createFormatter(getViewHolderContext(), "EEEE MMMM d, yyyy T")
    private val timeFormatter = LocalizedDateFormats.createFormatter(getViewHolderContext(), "T")
    private val toText = getViewHolderContext().getString(StringIds.common_to)
    private val durationText = getViewHolderContext().getString(StringIds.time_linker_duration)

    @SuppressLint("SetTextI18n")
    override fun bind(item: Program, coloring: AppColoring) {
        super.bind(item, coloring)

        Logger.log("==> Binding:\n $item")

        binding.divider.setBackgroundColor(coloring.secondaryColor)

        binding.subtitleText.text = item.title
        binding.subtitleText.setTextColor(coloring.textColor)
        // The duration is negative when endsAt precedes beginsAt, and the minutes text then
        // carries a minus sign.
        val duration = Duration.between(item.beginsAt, item.endsAt)
        // The headline joins start, linker, end time, linker and minutes, and replaceFirstChar
        // capitalises the first letter of the formatted start. A program from 10:00 to 11:30 gives
        // 90 minutes. toMinutes drops leftover seconds, so 29 min 59 s gives 29.
        binding.headlineText.text = startFormatter.format(item.beginsAt)
            .replaceFirstChar(Char::titlecase) + " " + toText + " " + timeFormatter.format(item.endsAt) + " " + durationText + " " + getViewHolderContext().getString(
            StringIds.duration_minutes,
            duration.toMinutes().toString()
        )

        // The image is requested only when banners are shown, but visibility is set on every bind
        // so a reused card does not show a stale cover.
        if (displayBanner) {
            binding.coverImage.loadOptimizedImage(item.bannerUrl, DrawableIds.banner_placeholder)
        }
        binding.coverImage.visibility = if (displayBanner) View.VISIBLE else View.GONE

        binding.favoriteButton.setColors(coloring.secondaryColor, coloring.secondaryColor)
        binding.favoriteButton.setActiveImageTint(coloring.secondaryColor)
        binding.favoriteButton.isChecked = item.isBookmarked
        binding.favoriteButton.isEnabled = item.canBookmark
        // A bookmarked program keeps its button visible even when it is not bookable. Whether the
        // button is enabled comes separately from canBookmark.
        binding.favoriteButton.visibility = if (item.isBookable || item.isBookmarked) View.VISIBLE else View.GONE

        // Listeners are replaced on each bind so they capture this item and not one from an
        // earlier use of the holder.
        itemView.setOnClickListener { callbacks.onProgramClicked(item) }

        binding.favoriteButton.setEventListener(object : SparkEventListener {
            override fun onEvent(button: ImageView?, buttonState: Boolean) {
                // Unchecking is reported at once from onEvent. onEventAnimationEnd reports for
                // either state, so the owner can receive the same program from both paths.
                if (!buttonState) {
                    callbacks.onProgramAttendClicked(item)
                }
            }

            override fun onEventAnimationEnd(button: ImageView?, buttonState: Boolean) {
                callbacks.onProgramAttendClicked(item)
            }

            override fun onEventAnimationStart(button: ImageView?, buttonState: Boolean) {
                // ignore
            }
        })
    }
}
