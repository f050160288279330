/*
 * Factories that return CopyOnWriteArrayList-backed mutable lists, plus the calling thread's id.
 */
package app.concurrency

import com.squareup.sqldelight.Query
import java.util.concurrent.CopyOnWriteArrayList

fun newQueryList(): MutableList<Query<*>> {
    return CopyOnWriteArrayList()
}

@JvmName("copyOnWriteListGeneric")
fun <T> newCopyOnWriteList(): MutableList<T> {
    return CopyOnWriteArrayList<T>()
}

/**
 * This is read anew on each access, so it reports whichever thread is calling.
 */
val currentThreadId: Long
    get() = Thread.currentThread().id
