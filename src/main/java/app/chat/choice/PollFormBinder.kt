/*
 * Fills the shared PollFormViews from a BaseForm: title, relative start time, the status line from
 * PollDescriptionFormatter, colors, loading state and the separator. The caller passes in the
 * clock value and adapter position, so this binder keeps no state besides its formatter.
 */
package app.chat.choice

import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.date.DateFormatter
import com.dravono.apps.core.ui.utils.toColorStateList
import app.di.core.AppColoring
import poll.form.BaseForm
import java.time.ZonedDateTime

/**
 * Sait binder une form dans une form view
 */
class PollFormBinder {

    private val descriptionFormatter = PollDescriptionFormatter()

    fun bind(
        formViews: PollFormViews,
        item: BaseForm,
        coloring: AppColoring,
        dateFormatter: DateFormatter,
        now: ZonedDateTime,
        bindingAdapterPosition: Int,
    ) {
        val context = formViews.root.context
        formViews.title.text = item.title
        formViews.title.setTextColor(coloring.textColor)

        // Forms with no start time fall back to their creation time for the "ago" text.
        formViews.agoText.text = dateFormatter.formatAgo(item.startTime ?: item.createdAt)
        formViews.details.text = descriptionFormatter.describe(context, item, now)
        formViews.submitButton.backgroundTintList = coloring.secondaryColor.toColorStateList()

        formViews.loader.isVisible = item.isLoading
        // While loading, the content is dimmed to 40% opacity and the loader shown; both reset
        // once isLoading is false.
        formViews.container.alpha = if (item.isLoading) 0.4f else 1f

        // The first row (position 0) has no separator above it, and neither does a holder whose
        // position is -1.
        formViews.separator.isVisible = bindingAdapterPosition > 0
    }
}
