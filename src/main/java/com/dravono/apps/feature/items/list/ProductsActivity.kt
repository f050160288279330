/*
 * Hosts the products navigation graph in a toolbar screen. Its arguments travel as Intent extras
 * built by createIntent, and onCreate reads them back before applying the color and setting up the
 * toolbar.
 */
package com.dravono.apps.feature.items.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelProvider
import resources.NavGraphs
import com.dravono.apps.core.data.model.ContentContext
import com.dravono.apps.core.ui.base.BaseToolbarScreen
import com.dravono.apps.core.ui.base.ViewState
import com.dravono.apps.core.ui.base.ViewStateViewModel

class ProductsActivity : BaseToolbarScreen<ViewState, ViewStateViewModel>() {

    override fun getNavGraphId(): Int = NavGraphs.products

    private lateinit var args: ProductsFragmentArgs
    /**
     * Rebuilds the bundle from the parsed args, so args must be set in onCreate before this is
     * read.
     */
    override val savedState: Bundle? get() = args.toBundle()

    override fun createViewModel(): ViewStateViewModel =
        ViewModelProvider(this, viewModelFactory).get(ViewStateViewModel::class.java)

    override fun render(state: ViewState) = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws IllegalStateException when the Intent carries no extras, so the screen cannot
        // start without arguments.
        args = intent?.extras?.let { ProductsFragmentArgs.fromBundle(it) }
            ?: error("Args not passed to AttendeesActivity!")

        applyColor(args.color)
        setupToolbar()
    }

    companion object {

        @JvmStatic
        fun createIntent(
            context: Context,
            viewId: String,
            categoryId: String?,
            contentContext: ContentContext,
            label: String,
            @ColorInt color: Int,
        ): Intent {
            // Packs the values into the same bundle format that onCreate parses with fromBundle.
            val args = ProductsFragmentArgs(
                viewId,
                categoryId,
                contentContext,
                label,
                color,
            )
            return Intent(context, ProductsActivity::class.java).apply {
                putExtras(args.toBundle())
            }
        }
    }
}
