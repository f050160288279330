package com.dravono.apps.core.common

import android.net.Uri
import java.net.URLEncoder

/** Returns true if any of theses arguments are not null */
fun anyNotNull(vararg items: Any?): Boolean = items.any { it != null }

/** URL-encodes this string with the given [encoding] */
inline fun String.urlEncode(encoding: String = "UTF-8"): String = URLEncoder.encode(this, encoding)

/** Returns the first character of the [CharSequence], or an empty [String] if there isn't one */
fun CharSequence.firstCharOrEmpty() = firstOrNull()?.toString() ?: ""

/**
 * Whitespace-only text also becomes null, e.g. "  " gives null.
 */
fun <T : CharSequence> T?.nullIfBlank(): T? = if (this.isNullOrBlank()) null else this

/**
 * Returns `null` if the string is `null` or empty
 */
fun <T : CharSequence> T?.nullIfEmpty(): T? = if (this.isNullOrEmpty()) null else this

/** returns `null` if the collection is empty */
fun <T, C : Collection<T>> C.nullIfEmptyCollection(): C? = if (this.isEmpty()) null else this

fun String.ensureHttps(): String {
    return when {
        // "https" must be checked before "http", since every https string also starts with "http".
        this.startsWith("https") -> this
        this.startsWith("http") -> this.replaceFirst("http", "https")
        else -> "https://" + this
    }
}

/**
 * Sign-extends the 32-bit hash, so values stay in Int range and negatives stay negative.
 */
fun String.hashCode64(): Long = hashCode().toLong()

fun String.toUri(): Uri = Uri.parse(this)
