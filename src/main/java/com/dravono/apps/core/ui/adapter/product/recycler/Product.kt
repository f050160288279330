/*
 * A product list entry that is parcelable and exposes its id through WithId, so it can travel in a
 * Bundle.
 */
package com.dravono.apps.core.ui.adapter.product.recycler

import android.os.Parcelable
import app.product.BookmarkTarget
import com.dravono.apps.core.ui.base.WithId
import kotlinx.parcelize.Parcelize

@Parcelize
data class Product(
    override val id: String,
    val name: String,
    val description: String?,
    val image: String?,
    val context: BookmarkTarget,
    val bravano: List<String>,
    val category: String?
) : ProductListItem(), WithId, Parcelable
