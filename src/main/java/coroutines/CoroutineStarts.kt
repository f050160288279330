package coroutines

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

/**
 * Starts the coroutine at once in the current thread, with the thread context of [completion]
 * applied while the block runs up to its first suspension.
 *
 * @param receiver the receiver of the coroutine block
 */
public fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(
    receiver: R, completion: Continuation<T>
) {
    // The result goes to cont, not completion, so a wrapper returned by the probe stays in the
    // chain.
    probeCoroutineCreated(completion).let { cont ->
        val result = try {
            completion.context.let { ctx ->
                val oldValue = updateThreadContext(ctx, null)
                // The context is restored in finally, so the caller's thread context returns even
                // when the block throws or suspends.
                try {
                    startCoroutineUninterceptedOrReturn(receiver, cont)
                } finally {
                    restoreThreadContext(ctx, oldValue)
                }
            }
        } catch (e: Throwable) {
            // A failure thrown at once completes the coroutine exceptionally; returning keeps it
            // from also being resumed with a success.
            cont.resumeWith(Result.failure(e))
            return
        }
        // A suspended block resumes cont itself later, so resuming here as well would complete it
        // twice.
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            cont.resumeWith(Result.success(result as T))
        }
    }
}


/**
 * Starts the coroutine at once in the current thread.
 */
public fun <T> (suspend () -> T).startCoroutineUndispatchedNoReceiver(completion: Continuation<T>) {
    probeCoroutineCreated(completion).let { cont ->
        val result = try {
            startCoroutineUninterceptedOrReturn(cont)
        } catch (e: Throwable) {
            cont.resumeWith(Result.failure(e))
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            cont.resumeWith(Result.success(result as T))
        }
    }
}

/**
 * Starts the coroutine at once in the current thread, without updating the thread context.
 *
 * @param receiver the receiver of the coroutine block
 */
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(
    receiver: R, completion: Continuation<T>
) {
    probeCoroutineCreated(completion).let { cont ->
        val result = try {
            startCoroutineUninterceptedOrReturn(receiver, cont)
        } catch (e: Throwable) {
            cont.resumeWith(Result.failure(e))
            return
        }
        if (result !== COROUTINE_SUSPENDED) {
            @Suppress("UNCHECKED_CAST")
            cont.resumeWith(Result.success(result as T))
        }
    }
}

/**
 * Runs [block] on this scope coroutine in the current thread and returns its final result,
 * or [COROUTINE_SUSPENDED] when it has to wait.
 */
 public fun <T, R> ScopeCoroutine<T>.runScoped(receiver: R, block: suspend R.() -> T): Any? {
    // A failure thrown before the first suspension becomes a completed-exceptionally result and is
    // handled like any other final state.
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    // The state returned here, not result, decides what is thrown or returned below.
    val state = this.makeCompletingOnce(result)
    // Children are still running, so the caller waits as if the block had suspended.
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) throw state.cause
    return unboxState(state)
}

/**
 * Like [runScoped], but when this coroutine failed by its own timeout, the block's own failure
 * is thrown or its result is returned instead of the timeout exception.
 */
 public fun <T, R> ScopeCoroutine<T>.runScopedChecked(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        block.startCoroutineUninterceptedOrReturn(receiver, this)
    } catch (e: Throwable) {
        CompletedExceptionally(e)
    }
    if (result === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
    val state = this.makeCompletingOnce(result)
    if (state === COMPLETING_WAITING_CHILDREN) return COROUTINE_SUSPENDED
    if (state is CompletedExceptionally) {
        val cause = state.cause
        // Only a timeout raised by this coroutine itself is replaced; any other cause, including
        // an outer timeout, is thrown as is.
        if (cause !is TimeoutCancellationException || cause.coroutine !== this) throw cause
        // The block completed on its own, so its own failure or value wins over the timeout.
        if (result is CompletedExceptionally) throw result.cause
        return result
    }
    return unboxState(state)
}
