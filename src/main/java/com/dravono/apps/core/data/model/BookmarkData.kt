/*
 * Pairs whether bookmarking is allowed with the current bookmark state.
 */
package com.dravono.apps.core.data.model

data class BookmarkData(val canBookmark: Boolean, val state: BookmarkState)
