package com.dravono.apps.core.ui.base.filter

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout
import app.resources2.ViewIds

/**
 * Lets the parent [AppBarLayout] take part in nested scrolls of every target except the filter list,
 * and stops intercepting touches while such a nested scroll is active.
 */
class FilterAppBarBehavior @JvmOverloads constructor(
    context: Context? = null,
    attrs: AttributeSet? = null
) : AppBarLayout.Behavior(context, attrs) {

    private var isScrollBlocked = false

    override fun onStartNestedScroll(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        directTargetChild: View, target: View, nestedScrollAxes: Int, type: Int
    ): Boolean {
        // True for every target except the filter list, so nested scrolls from the filter list are
        // refused and never move the app bar.
        isScrollBlocked = target.id != ViewIds.filterList

        return isScrollBlocked && super.onStartNestedScroll(
            parent,
            child,
            directTargetChild,
            target,
            nestedScrollAxes,
            type
        )
    }

    override fun onInterceptTouchEvent(
        parent: CoordinatorLayout,
        child: AppBarLayout,
        ev: MotionEvent
    ): Boolean {
        // Reset the flag when the gesture is cancelled
        if (ev.actionMasked == MotionEvent.ACTION_CANCEL) {
            // Only a cancel or a new nested scroll clears the flag; it stays set after a normal
            // gesture ends.
            isScrollBlocked = false
        }

        // While the flag is set, touches reach the scrolling child instead of being taken by the
        // app bar.
        return !isScrollBlocked && super.onInterceptTouchEvent(parent, child, ev)
    }
}
