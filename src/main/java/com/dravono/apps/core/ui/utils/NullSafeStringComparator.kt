/*
 * Orders strings naturally, putting null first by default or last when nullIsLess is false; two
 * nulls or the same instance compare equal.
 */
package com.dravono.apps.core.ui.utils

class NullSafeStringComparator(private val nullIsLess: Boolean = true) : Comparator<String?> {
    override fun compare(str1: String?, str2: String?) =
        if (str1 === str2) {
            0
        } else if (str1 === null) {
            if (nullIsLess) -1 else +1
        } else if (str2 === null) {
            if (nullIsLess) +1 else -1
        } else {
            str1.compareTo(str2)
        }
}
