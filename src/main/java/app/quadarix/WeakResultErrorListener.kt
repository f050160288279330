/*
 * Passes result errors to a weakly held callback, so a listener left registered does not keep the
 * callback's owner alive.
 */
package app.quadarix

import com.quadarix.core.OnResultReadyListener
import com.quadarix.core.errors.MIError
import java.lang.ref.WeakReference

class WeakResultErrorListener(onResultError: (MIError) -> Unit): OnResultReadyListener {

    private val errorCallbackRef: WeakReference<(MIError) -> Unit> =
        WeakReference(onResultError)

    override fun onResultReady(error: MIError?) {
        // A null error means success and invokes nothing.
        error?.let {
            errorCallbackRef.get()?.invoke(it)
        }
    }
}
