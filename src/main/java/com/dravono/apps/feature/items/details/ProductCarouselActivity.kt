/*
 * Hosts the product carousel screen and builds the intents that open it. createProductIntent wraps
 * a single product id and its content context into a one-item list and hands it to
 * createCarouselIntent. That method narrows the list to a window around the requested position,
 * wraps the window in a ProductFragmentFactory and stores the window index and factory as
 * navigation arguments in the intent extras. When launched, the activity exposes those extras as
 * savedState and sets up the toolbar after super.onCreate.
 */
package com.dravono.apps.feature.items.details

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.product.BookmarkTarget
import resources.ResourceIds
import com.dravono.apps.core.common.CarouselDataFactory
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.adapter.product.recycler.Product
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel

class ProductCarouselActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {

    override fun getNavGraphId(): Int = ResourceIds.productCarouselLayout
    /**
     * The extras are read on first access, and the !! throws if the activity was started without
     * any extras, such as an intent not built by createCarouselIntent.
     */
    override val savedState: Bundle? by lazy { intent.extras!! }
    override fun getScreenName(): String = "ProductsCarousel"

    override fun createViewModel(): ViewStateViewModel {
        return ViewModelProvider(this, viewModelFactory)[ViewStateViewModel::class.java]
    }

    override fun render(state: ViewState) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupToolbar()
    }

    companion object {
        /**
         * Maps each ContentContext variant to the matching BookmarkTarget, keeping its community
         * or event id and setting the bookmark state to Unavailable.
         */
        private fun ContentContext.toContext(): BookmarkTarget {
            return when (this) {
                is ContentContext.Community -> BookmarkTarget.Community(
                    communityId,
                    BookmarkState.Unavailable,
                )
                is ContentContext.Event -> BookmarkTarget.Event(
                    eventId,
                    BookmarkState.Unavailable,
                )
            }
        }

        fun createProductIntent(context: Context, productId: String, contentContext: ContentContext): Intent {
            // Only the id and the converted context come from the inputs. The position is 0
            // because the list holds exactly one product.
            return createCarouselIntent(context, listOf(Product(productId, "", null, null, contentContext.toContext(), emptyList(), null)), 0)
        }

        @JvmStatic
        fun createCarouselIntent(context: Context, products: List<Product>, position: Int): Intent {
            // window.index is the position within window.list, which may be shorter than products.
            // Both the display hint and the start position use it, so they point at the same
            // product.
            val window = CarouselDataFactory().createWindow(products, position)
            val carouselFactory = ProductFragmentFactory(
                products = window.list,
                displayHintAt = window.index,
            )

            val intent = Intent(context, ProductCarouselActivity::class.java)
            intent.putExtras(
                ProductsCarouselFragmentArgs(window.index, carouselFactory).toBundle(),
            )

            return intent
        }
    }
}
