package com.dravono.apps.core.ui.base.generic

import android.widget.TextView

/**
 *  Internal class optionally holding children used only for the detailed version of the loader.
 */
internal class DialogTextViews(
    val titleText: TextView,
    val messageText: TextView,
)
