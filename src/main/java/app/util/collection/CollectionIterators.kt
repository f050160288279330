package app.util.collection

import androidx.collection.LongSparseArray

// Iterates over the stored values in index order.
operator fun <T> LongSparseArray<T>.iterator(): Iterator<T> {
    var index = 0

    // The index is shared by hasNext and next, so each next call advances one position.
    return object : Iterator<T> {
        override fun hasNext(): Boolean = index < size()

        override fun next(): T {
            return valueAt(index++)
        }
    }
}
