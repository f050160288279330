package com.dravono.apps.core.ui.base.generic

import android.view.ViewGroup
import com.dravono.apps.core.ui.widget.DravonoLoader

/**
 *  Internal class holding the root container and all its children.
 */
internal class DialogViews(
    val root: ViewGroup,
    val loaderView: DravonoLoader,
    val detailedViews: DialogTextViews?,
)
