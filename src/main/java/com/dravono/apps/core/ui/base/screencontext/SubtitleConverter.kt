package com.dravono.apps.core.ui.base.screencontext

import android.content.Context
import app.resources2.Drawables
import com.dravono.apps.core.ui.utils.prependIcon
import javax.inject.Inject

class SubtitleConverter @Inject constructor(private val context: Context) {

    fun formatTitle(titleContext: ScreenContextTitle): CharSequence {
        return when (titleContext) {
            is ScreenContextTitle.EventTarget -> {
                // Only event targets get the title icon, with two spaces passed as separator;
                // community targets return the title unchanged.
                titleContext.title.prependIcon(
                    context,
                    Drawables.titleIcon,
                    separator = "  "
                )
            }
            is ScreenContextTitle.CommunityTarget -> {
                titleContext.title
            }
        }
    }
}
