/*
 * A Parcelable fragment factory that gives the carousel one ProductFragment per product, so it can
 * be stored in a Bundle. Item ids are the hashCode64 of the product id, so contains and getItemId
 * agree.
 */
package com.dravono.apps.feature.items.details

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.dravono.apps.core.common.hashCode64
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.base.carousel.FragmentFactory
import kotlinx.parcelize.Parcelize

@Keep
@Parcelize
data class ProductFragmentFactory(
    private val products: List<Product>,
    private val displayHintAt: Int = 0,
) : FragmentFactory<ProductFragment>, Parcelable {

    override val count = products.size

    override fun contains(itemId: Long): Boolean = products.any { itemId == it.id.hashCode64() }

    override fun createFragment(index: Int): ProductFragment {
        // The index must lie within products. Only the fragment at displayHintAt receives true as
        // its second argument.
        return ProductFragment.create(products[index], index == displayHintAt)
    }

    override fun getItemId(index: Int): Long {
        // An index outside the list returns -1 instead of throwing.
        return if (index in 0..products.lastIndex) products[index].id.hashCode64() else -1
    }

    override fun remove(index: Int): Unit = TODO("Operation not supported!")
}
