/*
 * Translates a BookmarkState into the look of one of two bookmark widgets. Both bind methods
 * follow the same shape. Available shows the widget and derives a bookmarked flag through
 * isBookmarked(). Unavailable only sets GONE and leaves icon and tint as an earlier bind left
 * them. The FAB path picks icon and tint through the two private helpers, while the SparkButton
 * path paints both of its colors with the app's secondary color and hands the flag to isChecked.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.content.Context
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import app.di.core.AppColoring
import app.resources2.ColorIds
import app.resources2.Drawables
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.isBookmarked
import com.varunest.sparkbutton.SparkButton
import com.dravono.apps.core.ui.utils.getContextColor
import com.dravono.apps.core.ui.utils.toColorStateList

/**
 * Maps a [BookmarkState] to the visual state of a bookmark button, either a
 * [SparkButton] or a FAB.
 */
object BookmarkBinder {

    /**
     * Picks the active drawable when bookmarked and the inactive one otherwise; bindFab calls this
     * and tintColorFor with the same flag, so the icon and tint stay in step.
     */
    @DrawableRes
    private fun iconResFor(bookmarked: Boolean): Int =
        if (bookmarked) Drawables.BOOKMARK_ACTIVE_KEEP_CACHED else Drawables.BOOKMARK_INACTIVE

    /**
     * Bookmarked uses the themed secondary color from coloring; otherwise a fixed color resource
     * is resolved against the given context.
     */
    @ColorInt
    private fun tintColorFor(
        bookmarked: Boolean,
        context: Context,
        coloring: AppColoring,
    ): Int =
        if (bookmarked) coloring.secondaryColor
        else context.getContextColor(ColorIds.BOOKMARK_INACTIVE)

    /**
     * Configures [bookmarkButton] for the given [bookmarkState]. For
     * [BookmarkState.Unavailable] the button is hidden.
     */
    fun bindFab(
        bookmarkState: BookmarkState,
        bookmarkButton: FloatingActionButton,
        coloring: AppColoring,
    ) {
        when (bookmarkState) {
            is BookmarkState.Available -> {
                // Set explicitly because an earlier Unavailable bind on the same button would have
                // left it GONE.
                bookmarkButton.visibility = View.VISIBLE
                val bookmarked = bookmarkState.isBookmarked()
                bookmarkButton.setImageResource(iconResFor(bookmarked))
                val tint = tintColorFor(bookmarked, bookmarkButton.context, coloring)
                bookmarkButton.imageTintList = tint.toColorStateList()
            }

            is BookmarkState.Unavailable -> {
                bookmarkButton.visibility = View.GONE
            }
        }
    }

    /**
     * Configures [sparkButton] for the given [bookmarkState]. For
     * [BookmarkState.Unavailable] the button is hidden.
     */
    fun bindSparkButton(
        bookmarkState: BookmarkState,
        sparkButton: SparkButton,
        coloring: AppColoring,
    ) {
        when (bookmarkState) {
            is BookmarkState.Available -> {
                sparkButton.visibility = View.VISIBLE
                sparkButton.setColors(coloring.secondaryColor, coloring.secondaryColor)
                sparkButton.setActiveImageTint(coloring.secondaryColor)
                val bookmarked = bookmarkState.isBookmarked()
                sparkButton.isChecked = bookmarked
            }

            is BookmarkState.Unavailable -> {
                sparkButton.visibility = View.GONE
            }
        }
    }
}
