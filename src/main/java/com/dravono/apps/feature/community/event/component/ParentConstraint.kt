/*
 * Pins a view to the top-start corner of its ConstraintLayout parent; used for the checkbox.
 */
package com.dravono.apps.feature.community.event.component

import androidx.constraintlayout.compose.ConstrainScope

internal object ParentConstraint {

    fun constrainToParent(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
