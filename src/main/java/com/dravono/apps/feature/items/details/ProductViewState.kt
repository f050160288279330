/*
 * Screen state for product details: the ordered sections to render, a loading flag and an optional
 * error message.
 */
package com.dravono.apps.feature.items.details

import app.feature.sections.Section
import com.dravono.apps.core.ui.base.ViewState

data class ProductViewState(
    val items: List<Section>,
    val isLoading: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState
