/*
 * Bridges a route callback into an RxJava Single, holding the emitter weakly so a pending route
 * request does not keep the subscriber alive.
 */
package app.quadarix

import com.quadarix.core.MPRoute
import com.quadarix.core.OnRouteResultListener
import com.quadarix.core.errors.MIError
import com.quadarix.core.errors.MIErrorEnum
import io.reactivex.rxjava3.core.SingleEmitter
import routing.RouteException
import java.lang.ref.WeakReference

class WeakRouteResultListener(onRouteResult: SingleEmitter<MPRoute>) : OnRouteResultListener {
    private val emitterRef = WeakReference(onRouteResult)

    override fun onRouteResult(route: MPRoute?, error: MIError?) {
        // A collected or disposed emitter drops the result.
        emitterRef.get()?.takeIf { !it.isDisposed }?.run {
            if (route != null) {
                onSuccess(route)
            } else {
                // A missing route with no error still fails, using UNKNOWN_ERROR. tryOnError does
                // not raise an undeliverable error if the downstream has already gone.
                tryOnError(
                    RouteException(
                        error ?: MIError(MIErrorEnum.UNKNOWN_ERROR)
                    )
                )
            }
        }
    }
}
