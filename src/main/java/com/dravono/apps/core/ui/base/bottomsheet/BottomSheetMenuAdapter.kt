/*
 * Adapter for bottom sheet menu items that joins the NoOpDiffCallback, the given coloring source
 * and the single button delegate that forwards clicks to onItemClickListener.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.base.recycler.adapter.ColoringAdapter
import com.dravono.apps.core.ui.base.recycler.adapter.NoOpDiffCallback

public class BottomSheetMenuAdapter(
    appColoringProvider: ColoringStorage,
    onItemClickListener: (BottomSheetMenuItem) -> Unit,
) : ColoringAdapter<BottomSheetMenuItem>(
    diffCallback = NoOpDiffCallback(),
    coloringObservable = appColoringProvider,
    createMenuDelegate(onItemClickListener),
)
