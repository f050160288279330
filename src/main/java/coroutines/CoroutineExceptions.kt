package coroutines

import kotlin.Result
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

/**
 * Reports a failure during the start of a coroutine to its completion.
 */
private fun Continuation<*>.handleCoroutineException(e: Throwable) {
    // Resume the completion with the failure, then rethrow it to the caller
    resumeWith(Result.failure(e))
    // Rethrowing after resuming means the caller of the start function also sees the failure, not
    // only the completion.
    throw e
}


/**
 * Resumes this continuation with [Unit] through its interceptor.
 * A failure while doing so is reported to [fatalCompletion].
 */
public fun Continuation<Unit>.startCoroutineFatal(fatalCompletion: Continuation<*>) {
    try {
        intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // The failure goes to fatalCompletion rather than to this continuation, and is then
        // rethrown.
        fatalCompletion.handleCoroutineException(e)
    }
}

/**
 * Creates a coroutine from this block, intercepts it and starts it.
 * A failure while starting is reported to [completion].
 *
 * @suppress **This an internal API and should not be used from general code.**
 */
@InternalCoroutinesApi
public fun <T> (suspend () -> T).startCoroutineIntercepted(completion: Continuation<T>) {
    try {
        // Only failures thrown while creating, intercepting or resuming the coroutine are caught
        // and reported to completion.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        completion.handleCoroutineException(e)
    }
}

/**
 * Creates a coroutine from this block with [receiver], intercepts it and starts it.
 * [onCancellation] is passed on to the cancellable resume.
 * A failure while starting is reported to [completion].
 */
public fun <R, T> (suspend R.() -> T).startCoroutineInterceptedWithReceiver(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    try {
        // onCancellation is passed on unchanged to the cancellable resume.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        completion.handleCoroutineException(e)
    }
}
