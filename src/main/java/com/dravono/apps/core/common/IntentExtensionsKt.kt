/*
 * Gathers URIs and required extras from an Intent; the require functions throw
 * IllegalArgumentException when an extra is missing or null.
 */
package com.dravono.apps.core.common

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable

val Intent.uris: List<Uri>
    get() {
        // The set drops a URI that appears both as data and in clipData, and it keeps insertion
        // order, with data first.
        val uris = mutableSetOf<Uri>()
        data?.let(uris::add)
        val clipDataItemCount = clipData?.itemCount ?: 0
        repeat(clipDataItemCount) { index ->
            clipData?.getItemAt(index)?.uri?.let(uris::add)
        }
        return uris.toList()
    }

fun Intent.requireInt(name: String): Int {
    require(hasExtra(name))
    // Int.MIN_VALUE is never returned for a missing extra, because the hasExtra check throws
    // before this line runs.
    return getIntExtra(name, Int.MIN_VALUE)
}

fun <T : Parcelable> Intent.requireParcelable(name: String): T = getParcelableExtra<T>(name)
        ?: throw IllegalArgumentException("expected extra '$name' to be not null")

fun Intent.requireString(name: String): String = getStringExtra(name)
        ?: throw IllegalArgumentException("expected extra '$name' to be not null")

fun Intent.requireBundle(name: String): Bundle = getBundleExtra(name)
        ?: throw IllegalArgumentException("expected extra '$name' to be not null")
