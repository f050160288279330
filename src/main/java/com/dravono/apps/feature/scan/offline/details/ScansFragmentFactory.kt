/*
 * Serves OfflineScanDetailsFragment pages from a list of offline scans, indexed by position. It is
 * Serializable so it can travel inside a Bundle.
 */
package com.dravono.apps.feature.scan.offline.details

import androidx.annotation.Keep
import app.offline.OfflineScan
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import java.io.Serializable

@Keep
class ScansFragmentFactory(private var scans: List<OfflineScan>) : FragmentFactory<OfflineScanDetailsFragment>, Serializable {

  override fun contains(itemId: Long): Boolean {
    for (scan in scans) {
      if (itemId == scan.id) {
        return true
      }
    }
    return false
  }

  override val count: Int get() = scans.size

  override fun getItemId(index: Int): Long {
    // An out-of-range index returns -1 instead of throwing. With 3 scans, index 3 gives -1, while
    // createFragment(3) would throw.
    val validIndex = index >= 0 && index <= scans.size - 1
    return if (validIndex) {
      val item = scans[index]
      item.id
    } else {
      -1
    }
  }

  /**
   * Builds a new list without that index. An out-of-range index keeps every scan but still
   * replaces the list.
   */
  override fun remove(index: Int) {
    val list = ArrayList<OfflineScan>()
    for ((i, scan) in scans.withIndex()) {
      if (i != index) {
        list.add(scan)
      }
    }
    this.scans = list
  }

  override fun createFragment(index: Int): OfflineScanDetailsFragment {
    return OfflineScanDetailsFragment.newInstance(scans[index])
  }
}
