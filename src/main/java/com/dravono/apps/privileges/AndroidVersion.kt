/*
 * Three coarse API-level buckets, ordered oldest first, produced by AndroidVersionResolver.
 */
package com.dravono.apps.privileges

enum class AndroidVersion {
    UNDER_ANDROID_10,
    ANDROID_10,
    ANDROID_11_AND_OVER,
}
