package app.util.collection

import androidx.collection.f_2

// Iterates over the stored values in index order.
operator fun <T> f_2<T>.iterator(): Iterator<T> {
    var index = 0

    // The index is shared by hasNext and next, so each next call advances one position.
    return object : Iterator<T> {
        override fun hasNext(): Boolean = index < q()

        override fun next(): T {
            return r(index++)
        }
    }
}
