/*
 * Places a view to the right of a given checkbox reference, top-aligned with a small offset.
 */
package com.dravono.apps.feature.community.event.component

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import com.dravono.apps.core.ui.compose.theme.AppDimens

internal class CheckBoxConstraint(private val checkBox: ConstrainedLayoutReference) {

    fun constrainToCheckBox(constrainAs: ConstrainScope) {
        constrainAs.top.linkTo(checkBox.top, margin = AppDimens.Tiny)
        constrainAs.start.linkTo(checkBox.end, margin = AppDimens.ExtraSmall)
        constrainAs.end.linkTo(constrainAs.parent.end)
        // Width fills from the checkbox's end to the parent's end, so long text wraps instead of
        // running past the row.
        constrainAs.width = Dimension.fillToConstraints
    }
}
