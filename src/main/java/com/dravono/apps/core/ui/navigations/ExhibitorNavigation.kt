/*
 * Declares how to build the Intent for createBravanoActivityIntent from a context, a
 * BookmarkScope, a list of ids with an index into that list, and a color integer.
 */
package com.dravono.apps.core.ui.navigations

import android.content.Context
import android.content.Intent
import androidx.annotation.ColorInt
import app.event2.BookmarkScope

interface ExhibitorNavigation {
    fun createBravanoActivityIntent(context: Context, exhibitorContext: BookmarkScope,
                                       ids: List<String>, index: Int, @ColorInt color: Int): Intent
}
