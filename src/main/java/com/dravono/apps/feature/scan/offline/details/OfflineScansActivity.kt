/*
 * Hosts the offline-scans navigation graph and gives it the launching intent's extras as its saved
 * state. The companion builds that intent: it wraps the scan list in a ScansFragmentFactory stored
 * under "factory" and puts the index to open under "startPosition".
 */
package com.dravono.apps.feature.scan.offline.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import app.offline.OfflineScan
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel
import com.dravono.apps.feature.scan.R

class OfflineScansActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {

  override fun getNavGraphId(): Int = R.navigation.activity_offline_scans

  /**
   * Read lazily and with !!, so the activity must be started with extras, as the companion's
   * intents are. Otherwise the first access throws.
   */
  private val args by lazy { intent.extras!! }

  override val savedState: Bundle? get() = args

  override fun createViewModel(): ViewStateViewModel {
    return ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)
  }

  override fun renderState(state: ViewState) {}

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    val title = this.getString(R.string.scan_connection_cell_title)
    updateTitle(title)
    setupToolbar()
  }

  companion object IntentFactory {

    fun createIntentForList(context: Context, scans: List<OfflineScan>, position: Int): Intent {
      // Spreads the list into the vararg form. position has to be named because it comes after the
      // vararg parameter.
      return createIntentForArray(context, *scans.toTypedArray(), position = position)
    }

    fun createIntentForArray(context: Context, vararg scans: OfflineScan, position: Int = 0): Intent {
      return Intent(context, OfflineScansActivity::class.java).apply {
        // ScansFragmentFactory is Serializable, which lets bundleOf store it, so the whole scan
        // list travels inside the intent.
        val args = bundleOf("factory" to ScansFragmentFactory(scans.toList()), "startPosition" to position)
        putExtras(args)
      }
    }
  }
}
