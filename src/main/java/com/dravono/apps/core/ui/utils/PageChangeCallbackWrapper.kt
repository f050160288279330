/*
 * Adapts a no-argument lambda into a ViewPager2 callback that runs on every page selection,
 * ignoring the position.
 */
package com.dravono.apps.core.ui.utils

import androidx.viewpager2.widget.ViewPager2

class PageChangeCallbackWrapper(private val onPageSelected: () -> Unit) : ViewPager2.OnPageChangeCallback() {
  override fun onPageSelected(position: Int) {
    super.onPageSelected(position)
    onPageSelected.invoke()
  }
}
