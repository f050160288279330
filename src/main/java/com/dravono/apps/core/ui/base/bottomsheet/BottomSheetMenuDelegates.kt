/*
 * Builds the one adapter delegate used for bottom sheet menu rows. Each row inflates a
 * ButtonBinding. The default tint is looked up once when the view holder is created. On every
 * bind, MenuItemBinder copies the item's title, tint, icon and click handling onto the button. The
 * public function only wraps the private builder.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.binding.ButtonBinding
import app.resources2.ColorIds

public fun createMenuDelegate(
    onItemClickListener: (BottomSheetMenuItem) -> Unit
): AdapterDelegate<List<BottomSheetMenuItem>> {
    return createMenuDelegateImpl(onItemClickListener)
}

private fun createMenuDelegateImpl(
    onItemClickListener: (BottomSheetMenuItem) -> Unit
): AdapterDelegate<List<BottomSheetMenuItem>> {
    return adapterDelegateViewBinding<BottomSheetMenuItem, BottomSheetMenuItem, ButtonBinding>(
        MenuItemBindingInflater,
        { item, _, _ -> item is BottomSheetMenuItem },
        LayoutInflaterFromParent,
    ) {
        // Read once per view holder, not once per bind, and used whenever an item carries no tint
        // of its own.
        val tintDefault = ContextCompat.getColorStateList(context, ColorIds.menuItemTint)
        bind(MenuItemBinder(
            scope = this,
            tintDefault = tintDefault,
            onItemClickListener = onItemClickListener,
        ))
    }
}

private object MenuItemBindingInflater : (LayoutInflater, ViewGroup) -> ButtonBinding {
    override fun invoke(layoutInflater: LayoutInflater, root: ViewGroup): ButtonBinding {
        // attachToRoot is false because the RecyclerView attaches item views itself.
        return ButtonBinding.inflate(layoutInflater, root, false)
    }
}

private object LayoutInflaterFromParent : (ViewGroup) -> LayoutInflater {
    override fun invoke(parent: ViewGroup): LayoutInflater {
        return LayoutInflater.from(parent.context)
    }
}

private class MenuItemBinder(
    private val scope: AdapterDelegateViewBindingViewHolder<BottomSheetMenuItem, ButtonBinding>,
    private val tintDefault: ColorStateList?,
    private val onItemClickListener: (BottomSheetMenuItem) -> Unit,
) : (List<*>) -> Unit {

    /**
     * Payloads are ignored, so a partial rebind still resets every field of the row.
     */
    override fun invoke(items: List<*>) {
        bindItem()
    }

    private fun bindItem() {
        // The item's own tint wins over the default one.
        val tint = scope.item.tint ?: tintDefault
        with(scope.binding) {
            button.text = scope.item.title
            button.setTextColor(tint)
            // The same tint goes to the label and the drawable, so icon and text always match.
            TextViewCompat.setCompoundDrawableTintList(button, tint)
            // Relative placement puts the icon at the start edge, which is the right side in
            // right-to-left layouts; the other three slots are cleared.
            button.setCompoundDrawablesRelativeWithIntrinsicBounds(scope.item.icon, null, null, null)
            // The listener is set again on each bind and reads scope.item when clicked, so a
            // recycled row reports the item it currently shows.
            button.setOnClickListener {
                onItemClickListener(scope.item)
            }
        }
    }
}
