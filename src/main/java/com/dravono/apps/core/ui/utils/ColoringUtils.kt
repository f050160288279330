/*
 * Pushes the colors of an AppColoring onto Android views through extension functions.
 * applyColoringToChildren walks every descendant and picks a treatment by view type and by a tag
 * string loaded from string resources. It reuses the private cursor and selection-handle helpers
 * and the rating-bar function, which are also called on their own. The remaining functions each
 * color one widget: search text, the swipe-refresh spinner, and text views with a plain or
 * pressed-state color. No state is kept; each call reads only the colors it is given.
 */
package com.dravono.apps.core.ui.utils

import android.content.res.ColorStateList
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.SearchView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.widget.TextViewCompat
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dravono.apps.core.ui.widget.HintColorTextInputLayout
import ids.ViewIds
import app.resources2.ColorIds
import app.resources2.StringIds
import app.resources2.StyleIds
import app.di.core.AppColoring

/**
 * Applies the coloring to every descendant view, depending on the tag it carries.
 */
fun ViewGroup.applyColoringToChildren(coloring: AppColoring) {
  // The tags are resolved once per call, before the walk, so each child is then compared by plain
  // string equality against these values.
  val context = context
  val tagOnPrimaryColorText = context.getString(StringIds.tagColorableText)
  val tagOnSecondaryColorBackground = context.getString(StringIds.tagColorableButton)
  val tagSecondaryColorText = context.getString(StringIds.tagColorableTextButton)
  val tagAutoColoredBorder = context.getString(StringIds.tagColorableEditText)
  val tagPrimaryColorIcon = context.getString(StringIds.tagColorableImageTextColor)

  getViewsRecursive().forEach { child ->
    when {
      child is TextView && child.tag == tagOnPrimaryColorText -> {
        child.setTextColor(coloring.textColor)
        child.setLinkTextColor(coloring.secondaryColor)
      }
      child is Button && child.tag == tagOnSecondaryColorBackground -> {
        val contrastColor = coloring.secondaryColor
        child.backgroundTintList = ColorStateList.valueOf(contrastColor)
        // Toggling pressed on and then off passes the button through a state change while leaving
        // it unpressed.
        child.isPressed = true
        child.isPressed = false
      }
      child is Button && child.tag == tagSecondaryColorText -> {
        val contrastColorText = coloring.secondaryColor
        child.setTextColor(contrastColorText)
      }
      child is EditText && child.tag == tagAutoColoredBorder -> {
        child.setTextColor(coloring.textColor)
        child.tintSelectHandle(coloring.secondaryColor)
        child.tintCursor(coloring.secondaryColor)
        // mutate() gives this view its own drawable state, so the color filter does not spread to
        // other views sharing the same background drawable. SRC_ATOP paints the secondary color
        // only over the drawable's opaque pixels.
        child.background = child.background.mutate().apply {
          colorFilter = BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
            coloring.secondaryColor,
            BlendModeCompat.SRC_ATOP
          )
        }
      }
      // Uses the same tag as the edit-text branch, so a text input layout carrying it gets its
      // hint recolored.
      child is HintColorTextInputLayout && child.tag == tagAutoColoredBorder -> {
        child.hintColor = coloring.secondaryColor
      }
      child is ImageView && child.tag == tagPrimaryColorIcon -> {
        child.imageTintList = ColorStateList.valueOf(coloring.textColor)
      }
      child is RatingBar -> {
        child.applyColoringToRatingBar(coloring)
      }
    }
  }
}

fun EditText.applyColoringToEditText(coloring: AppColoring) {
  setTextColor(coloring.textColor)
  tintCursor(colorInt = coloring.secondaryColor)
  tintSelectHandle(colorInt = coloring.secondaryColor)

  // The selection highlight is a translucent form of the secondary color.
  val highlightColor = coloring.secondaryColor.withAlpha(80)
  setHighlightColor(highlightColor)
}

private fun EditText.tintCursor(@ColorInt colorInt: Int) {
  // The cursor drawable getter and setter exist only from API 29, so on older devices the cursor
  // keeps its theme color. A null cursor drawable is also skipped.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    textCursorDrawable?.apply {
      val drawableCompat = DrawableCompat.wrap(this)
      DrawableCompat.setTint(drawableCompat, colorInt)
      // The wrapped drawable is assigned back because wrap may return a different object than the
      // one the view holds.
      textCursorDrawable = drawableCompat
    }
  }
}

private fun EditText.tintSelectHandle(@ColorInt colorInt: Int) {
  // Applies the same API 29 guard and null skip as tintCursor, here to the selection handle.
  if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
    textSelectHandle?.apply {
      val drawableCompat = DrawableCompat.wrap(this)
      DrawableCompat.setTint(drawableCompat, colorInt)
      setTextSelectHandle(drawableCompat)
    }
  }
}

fun RatingBar.applyColoringToRatingBar(coloring: AppColoring) {
  progressTintList = ColorStateList.valueOf(coloring.secondaryColor)
  secondaryProgressTintList = ColorStateList.valueOf(coloring.secondaryColor.withAlpha(17))
  // Requires the progress drawable to be a LayerDrawable; any other type makes this cast throw
  // ClassCastException. Layer 0 is tinted with a translucent primary color.
  val background = progressDrawable as LayerDrawable
  background.getDrawable(0).setTint(coloring.primaryColor.withAlpha(17))
}

fun SearchView.setSearchTextColor(@ColorInt textColor: Int) {
  // The !! throws if this SearchView holds no EditText with that id.
  val searchEditFrame = findViewById<EditText>(ViewIds.searchText)!!
  // The text appearance is set first so that the explicit color applied after it wins over any
  // color the style carries.
  TextViewCompat.setTextAppearance(searchEditFrame, StyleIds.searchTextStyle)
  searchEditFrame.setTextColor(textColor)
}

fun SwipeRefreshLayout.applyColoringToSwipeRefresh(coloring: AppColoring) {
  setColorSchemeColors(coloring.primaryColor, coloring.secondaryColor)
  setProgressBackgroundColorSchemeResource(ColorIds.swipeRefreshBackground)
}

fun TextView.applyPressedTextColor(@ColorInt pressedColor: Int) {
  // The resting color is captured from the current default at call time, so later changes to the
  // normal text color are not reflected.
  val restedColor = textColors.defaultColor
  // A ColorStateList returns the color of the first state set that matches. Pressed gives
  // pressedColor, not pressed gives restedColor, and the empty set catches any remaining state.
  val multiColorState =
    ColorStateList(
      /* states = */ arrayOf(
        intArrayOf(android.R.attr.state_pressed),
        intArrayOf(-android.R.attr.state_pressed),
        intArrayOf()
      ),
      /* colors = */ intArrayOf(pressedColor, restedColor, restedColor)
    )
  setTextColor(multiColorState)
  // Compound drawables get the same list, so icons and text change color together on press.
  TextViewCompat.setCompoundDrawableTintList(/* textView = */ this, /* tint = */ multiColorState)
}

/**
 * Colors a text button: its text and its compound drawables take the given color.
 */
fun TextView.applyColor(@ColorInt color: Int) {
  setTextColor(color)
  TextViewCompat.setCompoundDrawableTintList(this, ColorStateList.valueOf(color))
}
