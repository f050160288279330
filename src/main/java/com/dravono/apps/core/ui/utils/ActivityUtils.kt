/*
 * Provides Kotlin extension functions for Android views, text fields, colors, snackbars,
 * keyboards, toasts, permissions and tab pagers. The animation helpers pair a view animator with
 * visibility changes: showing happens in the start action and hiding in the end action, so a view
 * is never GONE while it is still fading or sliding. Color helpers work on packed ARGB integers
 * and feed one another; for example, the alpha helpers are built on the component replacer. Margin
 * helpers convert dp to pixels through one shared conversion. None of the functions keep state
 * between calls.
 */
package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.Editable
import android.text.Html
import android.text.Spanned
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import app.di.core.AppColoring
import app.resources2.ColorIds
import editcommon.FontIds
import logging.Logger
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.material.R as MaterialR

/**
 * Animates a View to fade in / appear
 */
fun View.fadeIn(duration: Long = 250) =
    animate().withStartAction {
        // The view is made visible when the animation starts, then alpha rises from its current
        // value to 1. A view already at alpha 1 therefore just appears, with no visible fade.
        makeVisible()
    }.setDuration(duration).alpha(1f)

/**
 * Animates a View to fade out / disappear
 */
fun View.fadeOut(duration: Long = 250) =
    animate().alpha(0f).setDuration(duration).withEndAction {
        // The view is set to GONE only after the fade ends, so it keeps its layout space while it
        // is fading.
        hideView()
    }

private fun View.makeVisible() {
    visibility = View.VISIBLE
}

private fun View.hideView() {
    visibility = View.GONE
}

/**
 * Animates a View sliding in from the top
 */
fun View.slideInDown(duration: Long = 250) =
    animate().withStartAction {
        // The view animates from its current translationY back to 0. After slideOutDown, that
        // start offset is the view's own height.
        showForSlideIn()
    }.setDuration(duration)
        .translationY(0f)

/**
 * Animates a view sliding out towards the bottom
 */
fun View.slideOutDown(duration: Long = 250) =
    animate().setDuration(duration)
        .translationY(height.toFloat()).withEndAction {
            // The view is moved down by its own height, so a 120px-tall view ends 120px below its
            // layout position and is then set to GONE.
            hideForSlideOut()
        }

private fun View.showForSlideIn() {
    visibility = View.VISIBLE
}

private fun View.hideForSlideOut() {
    visibility = View.GONE
}

/**
 * Attempts to find the Activity inside a ContextWrapper
 *
 * @return An Activity contained inside the context, or null if not available
 */
fun Context.findActivity(): Activity? {
    var currentContext: Context? = this
    // The loop walks the baseContext chain until it finds an Activity. It returns null once it
    // reaches a context that is not a ContextWrapper.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

fun Context.getContextColor(@ColorRes colorId: Int): Int =
    ContextCompat.getColor(this, colorId)

fun Resources.getResourceColor(@ColorRes colorId: Int): Int =
    getColor(colorId, null)

fun RecyclerView.ViewHolder.getViewHolderContext(): Context =
    itemView.context

/**
 * The cast throws ClassCastException if the application object does not implement SetupProvider.
 */
fun Context.getDefaultColoring(): AppColoring =
    (applicationContext as SetupProvider).getDefaultColoring()

fun TextView.addDebouncedTextListener(
    delay: Long = 0L,
    action: (text: CharSequence) -> Unit
) {
    // The runnable reads the view's text when it runs, not when it was posted, so a delayed action
    // always sees the latest text.
    val runnable = Runnable {
        action.invoke(this.text)
    }

    this.addTextChangedListener(object : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // With zero or a negative delay, the action runs synchronously with the Editable
            // passed to afterTextChanged.
            if (delay <= 0L) {
                action.invoke(s)
            } else {
                // Removing the pending runnable before reposting it restarts the timer. With a
                // 300ms delay and keystrokes 100ms apart, the action runs once, 300ms after the
                // last keystroke.
                removeCallbacks(runnable)
                postDelayed(runnable, delay)
            }
        }
    })
}

/**
 * Obtain the drawable [drawableResId] from a context.
 */
fun Context.getContextDrawable(@DrawableRes drawableResId: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableResId)
}

fun View.getLayoutInflater(): LayoutInflater {
    return LayoutInflater.from(context)
}

/**
 * Returns a list which contains child views at every depth level.
 */
fun ViewGroup.getViewsRecursive(): List<View> {
    val children: MutableList<View> = ArrayList()
    // The order is post-order: a nested group's descendants come before the group itself. For a
    // layout holding a LinearLayout that holds a TextView, the result is [TextView, LinearLayout].
    for (child in (0 until childCount).map(::getChildAt)) {
        if (child is ViewGroup) {
            children.addAll(child.getViewsRecursive())
        }
        children.add(child)
    }
    return children
}

/*** Returns color as hex string (eg. #FFFFFF) */
fun @receiver:ColorInt Int.toHexColorString(): String =
    String.format("#%06X", this and 0xffffff)

/**
 * Changes the alpha of the color and returns the new color
 *
 * @param alpha (0 - 255)
 */
@ColorInt
fun @receiver:ColorInt Int.withAlpha(@IntRange(from = 0, to = 255) alpha: Int): Int =
    colorWithComponents(alpha = alpha)

/**
 * The fraction is scaled to 0..255 and truncated. For example, 0.5 gives 127.5, which becomes 127.
 */
fun @receiver:ColorInt Int.withAlphaFraction(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int =
    withAlpha((0xFF * alpha).toInt())

/**
 * Each null component keeps the receiver's own value. For example, 0xFF112233 with red = 0xAA
 * becomes 0xFFAA2233.
 */
fun Int.colorWithComponents(
    @IntRange(from = 0, to = 255) alpha: Int? = null,
    @IntRange(from = 0, to = 255) red: Int? = null,
    @IntRange(from = 0, to = 255) green: Int? = null,
    @IntRange(from = 0, to = 255) blue: Int? = null,
) = Color.argb(
    alpha ?: Color.alpha(this),
    red ?: Color.red(this),
    green ?: Color.green(this),
    blue ?: Color.blue(this),
)

fun Int.toColorStateList(): ColorStateList = ColorStateList.valueOf(this)

fun String.parseColorOrDefault(@ColorInt defaultColor: Int = Color.BLACK): Int {
    return try {
        // A '#' is added only when the string contains none, so "FF0000" becomes "#FF0000". Any
        // parse failure is logged and the default color is returned.
        Color.parseColor(if (contains('#')) this else "#$this")
    } catch (e: Exception) {
        Logger.e(e, "Error parsing color: $this, using default color: ${defaultColor.toHexColorString()}")
        defaultColor
    }
}

fun FloatingActionButton.setDisplayed(shouldDisplay: Boolean) {
    if (shouldDisplay) show() else hide()
}

fun ViewGroup.inflateLayout(@LayoutRes resId: Int, attachToRoot: Boolean = false): View =
    LayoutInflater.from(context).inflate(resId, this, attachToRoot)

/**
 * Nothing changes unless the view's layout params support margins. Only the sides that are passed
 * are updated.
 */
fun View.setMarginsDp(
    leftInDp: Float? = null,
    topInDp: Float? = null,
    rightInDp: Float? = null,
    bottomInDp: Float? = null
) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
        leftInDp?.let { params.leftMargin = viewDpToPx(it) }
        topInDp?.let { params.topMargin = viewDpToPx(it) }
        rightInDp?.let { params.rightMargin = viewDpToPx(it) }
        bottomInDp?.let { params.bottomMargin = viewDpToPx(it) }
        // Assigning layoutParams again triggers a layout request, which makes the changed margins
        // take effect.
        layoutParams = params
    }
}

fun RecyclerView.isAtBottom(): Boolean {
    // Cannot scroll any further downwards
    return !canScrollVertically(1)
}

fun Context.isPlayServicesAvailable(): Boolean {
    val availability = GoogleApiAvailability.getInstance()
    // 0 is the success result code
    return availability.isGooglePlayServicesAvailable(this) == 0
}

/**
 * Utility function to apply coloring to a button.
 */
fun Button.applyColoring(coloring: AppColoring) {
    // The button background is tinted with the secondary color. Text color depends on the
    // activated state.
    backgroundTintList = coloring.secondaryColor.toColorStateList()
    // A ColorStateList uses the first entry that matches, so the empty fallback entry must come
    // last. If it came first, it would match every state.
    val states = arrayOf(
        intArrayOf(android.R.attr.state_activated),
        intArrayOf(),
    )
    val colors = intArrayOf(
        coloring.secondaryColor,
        context.getContextColor(ColorIds.inactiveButtonText),
    )
    setTextColor(ColorStateList(states, colors))
}

fun View.setGravity(gravity: Int) {
    (layoutParams as FrameLayout.LayoutParams).also {
        it.gravity = gravity
        layoutParams = it
    }
}

fun String.fromHtml(): Spanned = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY)

fun com.google.android.material.tabs.TabLayout.setupTabMediator(
    viewPager: ViewPager2,
    configure: (tab: TabLayout.Tab, position: Int) -> Unit = { _, _ -> },
): TabLayoutMediator {
    // The mediator is attached at once, so tabs are created from the pager's adapter right away.
    // The default configure block leaves the tabs unlabeled.
    return TabLayoutMediator(this, viewPager) { tab, position ->
        configure(tab, position)
    }.also { it.attach() }
}

/**
 * An empty permission list returns true, because all() finds nothing to reject.
 */
fun Context.hasAllPermissions(permissions: Iterable<String>): Boolean = permissions.all { permission ->
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
}

fun Context.hasPermissions(vararg permissions: String): Boolean = hasAllPermissions(permissions.asIterable())

fun makeSnackbar(
    view: View,
    @StringRes message: Int,
    duration: Int,
): Snackbar = makeStyledSnackbar(view, view.context.getString(message), duration)

fun makeStyledSnackbar(
    view: View,
    message: CharSequence,
    duration: Int,
): Snackbar = Snackbar.make(view, message, duration).setActionTextColor(Color.WHITE).also { snackbar ->
    snackbar.view.findViewById<TextView>(MaterialR.id.snackbar_text)!!.also {
        it.setTextColor(Color.WHITE)
        // The font is loaded from resources for every snackbar built here.
        it.setTypeface(ResourcesCompat.getFont(view.context, FontIds.snackbarText))
    }
}

fun Snackbar.setSnackbarColor(@ColorInt color: Int): Snackbar {
    // It returns the same snackbar so calls can be chained after makeStyledSnackbar.
    view.setBackgroundColor(color)
    return this
}

fun View.showSoftKeyboard() {
    // The request is posted so focus and the keyboard request run after the current message, for
    // instance once a newly added view is attached.
    post {
        showKeyboardNow()
    }
}

private fun View.showKeyboardNow() {
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // SHOW_IMPLICIT asks for the keyboard as a soft request, not a forced one.
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

fun View.hideKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // This uses the view's window token, so it closes the keyboard for whichever window hosts this
    // view.
    imm.hideSoftInputFromWindow(windowToken, 0)
}

fun Context.showToast(@StringRes text: Int, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

fun Context.showToastMessage(text: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, text, duration).show()
}

/**
 * TextView function to set text as [strRes] and hide the view if [strRes] is null
 */
fun TextView.setTextResourceOrHide(@StringRes strRes: Int?) {
    // A null resource clears the text. The view is then hidden below.
    strRes?.let {
        setText(it)
    } ?: run { text = null }

    visibility = if (strRes != null) View.VISIBLE else View.GONE
}

fun TextView.setTextOrHide(text: String?) {
    this.text = text
    // Only null hides the view. An empty string still leaves it VISIBLE.
    visibility = if (text != null) View.VISIBLE else View.GONE
}

fun Button.setCompoundDrawables(
    @DrawableRes left: Int? = null,
    @DrawableRes top: Int? = null,
    @DrawableRes right: Int? = null,
    @DrawableRes bottom: Int? = null,
    @ColorInt tint: Int? = null,
) {
    // A null resource leaves that side without a drawable. Each non-null drawable is tinted before
    // it is set.
    val drawableStart = left?.let { context.getDrawable(it) }
    val drawableTop = top?.let { context.getDrawable(it) }
    val drawableEnd = right?.let { context.getDrawable(it) }
    val drawableBottom = bottom?.let { context.getDrawable(it) }
    tint?.let {
        drawableStart?.setTint(it)
        drawableEnd?.setTint(it)
        drawableTop?.setTint(it)
        drawableBottom?.setTint(it)
    }

    // The drawables are sized to their intrinsic bounds and placed left, top, right and bottom.
    setCompoundDrawablesWithIntrinsicBounds(
        drawableStart,
        drawableTop,
        drawableEnd,
        drawableBottom,
    )
}

fun TextView.animateTextChange(text: String?, duration: Long = 300) {
    // The duration is split into two halves. For 300ms, the text fades to 0.1 alpha over 150ms, is
    // replaced, then fades back in over 150ms.
    animate().alpha(0.1f).setDuration(duration / 2).withEndAction {
        applyAnimatedText(text, duration)
    }
}

private fun TextView.applyAnimatedText(text: String?, duration: Long) {
    setText(text)
    animate().setDuration(duration / 2).alpha(1f)
}

/** Sets the style (Typeface.NORMAL, BOLD ...) of the text's current font family. */
fun TextView.setTextStyle(style: Int) {
    // Deriving from the current typeface keeps its font family and changes only the style.
    typeface = Typeface.create(typeface, style)
}

/**
 * dp is multiplied by the display density and truncated. At density 2.625, 16dp gives 42px and
 * 10dp gives 26.25, which becomes 26px.
 */
fun Context.dpToPx(dp: Float): Int =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics,
    ).toInt()

fun View.viewDpToPx(dp: Float): Int = context.dpToPx(dp)
