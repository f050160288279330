/*
 * Subclasses the AppCompat dialog builder so that each dialog it shows gets restyled after it
 * appears. The message and custom title get fixed text appearances, and the title gets a bold
 * font. The text colour is overridden only when an AppColoring was passed in.
 */
package com.dravono.apps.core.ui.base

import androidx.core.content.res.ResourcesCompat
import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import androidx.annotation.StyleRes
import androidx.appcompat.app.AlertDialog
import app.di.core.AppColoring
import editcommon.FontIds
import app.resources2.StyleIds
import app.resources2.ViewIds

class AlertDialogBuilder(
  context: Context,
  @StyleRes themeResId: Int = 0,
  private val appColoring: AppColoring? = null,
) : AlertDialog.Builder(context, themeResId) {

  override fun show(): AlertDialog {
    // The styling must come after super.show(), because the dialog's window views can only be
    // found once the dialog has been created and shown.
    val alertDialog = super.show()

    // styling message
    val messageTextView = alertDialog?.window?.findViewById<TextView>(android.R.id.message)
    messageTextView?.setTextAppearance(context, StyleIds.AxiformaDisplay_SINMedium)

    val customTitleView = alertDialog?.window?.findViewById<TextView>(ViewIds.customTitle)
    customTitleView?.setTextAppearance(context, StyleIds.AxiformaDisplay_SINBold)

    // This runs after setTextAppearance, so this typeface replaces any font that the appearance
    // style set.
    customTitleView?.setTypeface(ResourcesCompat.getFont(context, FontIds.axiforma_sin_bold), Typeface.BOLD)

    // applying custom colour scheme if available
    appColoring?.let {
      customTitleView?.setTextColor(it.textColor)
      messageTextView?.setTextColor(it.textColor)
    }

    return alertDialog
  }
}
