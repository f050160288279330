/*
 * Replaces {image} placeholders in text with ImageSpans of drawables, optionally tinted, and
 * formats integers through a number string resource. withIconSpans finds the placeholders with
 * findWordIndices and pairs the nth placeholder with the nth icon. prependIcon and appendIcon add
 * one placeholder before or after existing text. If the counts differ, a message goes to
 * CrashReporter and the text comes back without spans.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.text.SpannableString
import android.text.style.ImageSpan
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.dravono.apps.core.common.CrashReporter
import editcommon.R

/**
 * The length of "{image}", so each span covers exactly its placeholder.
 */
private const val IMAGE_TAG_LENGTH = 7

fun CharSequence.findWordIndices(word: String): List<Int> {
    val indices = mutableListOf<Int>()
    var lastIndex = 0
    // The first search starts at the beginning, later ones skip past the previous match
    var offset = 0
    while (lastIndex != -1) {
        // Example: searching "ab" in "abab" finds 0, then searches from 2 and finds 2, then
        // searches from 4 and gets -1, so matches never overlap.
        lastIndex = indexOf(word, lastIndex + offset)
        if (lastIndex != -1) {
            indices.add(lastIndex)
        }
        offset = word.length
    }
    return indices
}

fun CharSequence.withIconSpans(
        context: Context,
        @DrawableRes icons: IntArray,
        iconTint: Int? = null
): SpannableString {
    val spannableString = SpannableString(this)
    val imageStartIndexes = findWordIndices("{image}")
    if (imageStartIndexes.size != icons.size) {
        CrashReporter.logMessage("You provided ${icons.size} icons, while there are ${imageStartIndexes.size} " +
                "{image} placeholders in the string.")
        return spannableString
    }

    imageStartIndexes.forEachIndexed { i, imageStartIndex ->
        val imageTag = ContextCompat.getDrawable(context, icons[i])?.let { drawable ->
            if (iconTint != null) {
                // mutate keeps the tint from changing other users of the same drawable resource.
                drawable.mutate().apply {
                    setTintList(iconTint.toColorStateList())
                }
            } else {
                drawable
            }
        }
        // ImageSpan needs bounds to draw at the intrinsic size; if a drawable fails to load, its
        // placeholder stays as plain text.
        imageTag?.setBounds(0, 0, imageTag.intrinsicWidth, imageTag.intrinsicHeight)
        imageTag?.let {
            // ALIGN_CENTER exists only from API 29; older versions fall back to the default bottom
            // alignment.
            val imageSpan = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ImageSpan(it, ImageSpan.ALIGN_CENTER)
            } else {
                ImageSpan(it)
            }

            spannableString.setSpan(imageSpan, imageStartIndex, imageStartIndex + IMAGE_TAG_LENGTH, 0)
        }
    }

    return spannableString
}

fun CharSequence.prependIcon(
        context: Context,
        @DrawableRes icon: Int,
        iconTint: Int? = null,
        separator: String = " "
) = "{image}$separator$this".withIconSpans(context, intArrayOf(icon), iconTint)

fun CharSequence.appendIcon(
        context: Context,
        @DrawableRes icon: Int,
        iconTint: Int? = null,
        separator: String = " "
) = "$this$separator{image}".withIconSpans(context, intArrayOf(icon), iconTint)

fun Int.formatNumber(context: Context?): String {
    return formatNumberOrDefault(context?.resources)
}

fun Int.formatNumberOrDefault(resources: Resources?): String {
    // Without resources the plain digits are used, so 1200 gives "1200".
    return resources?.getString(R.string.__number, this) ?: this.toString()
}
