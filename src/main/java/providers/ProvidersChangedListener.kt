package providers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Receiver for location provider changes (LocationManager.PROVIDERS_CHANGED_ACTION): every
 * broadcast it receives calls [onProvidersChanged].
 */
class ProvidersChangedListener(private val onProvidersChanged: () -> Unit) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        onProvidersChanged()
    }
}
