/*
 * Bottom sheet dialog that shows a list of buttons loaded from a menu resource whose id is passed
 * in the arguments. An optional theme argument sets both the dialog style and the
 * BottomSheetDialog. Items are loaded once on attach and filtered through the callbacks.
 * Subclasses supply the views through createBinding, and the binding is kept only while the view
 * exists. A click reports the item to the callbacks and dismisses the sheet, and every dismissal
 * is reported as well.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.base.BaseFragment
import app.resources2.StyleIds

public abstract class BottomSheetMenuFragment : BaseFragment() {

    /**
     * When null, every item is shown, a click only dismisses the sheet, and dismissal goes
     * unreported.
     */
    private var callbacks: Callbacks? = null

    private var binding: BottomSheetMenuViews? = null

    /**
     * The fragment itself acts as the adapter's coloring source. The adapter outlives each view,
     * so it keeps its items across view recreation.
     */
    private val menuAdapter = BottomSheetMenuAdapter(this) {
        onMenuItemClicked(it)
    }

    // Only valid between onCreateView and onDestroyView.
    private val requiredBinding: BottomSheetMenuViews get() = requireNotNull(binding)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requiredBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        requiredBinding.recyclerView.adapter = menuAdapter
    }

    override fun getTheme(): Int {
        // THEME is optional and falls back to the default style; requireArguments throws if no
        // arguments were set at all.
        return requireArguments().getInt(THEME, StyleIds.bottomSheetMenuTheme)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    @SuppressLint("RestrictedApi")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val menu = requireArguments().getInt(MENU)
        // Filtering happens once, here, so callbacks must be set before attach to affect which
        // items appear; an item for which filterMenuItem returns false is left out.
        menuAdapter.items = BottomSheetMenus.loadMenuItems(context, menu).filter(::shouldShowItem)
    }

    private fun shouldShowItem(item: BottomSheetMenuItem): Boolean {
        return getCallbacks()?.filterMenuItem(item) ?: true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    public abstract fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): BottomSheetMenuViews

    public final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is stored before the root is returned, so onViewCreated can rely on
        // requiredBinding.
        return createBinding(inflater, container, savedInstanceState).also { binding = it }.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        getCallbacks()?.onMenuDismissed()
    }

    public open fun onMenuItemClicked(item: BottomSheetMenuItem) {
        getCallbacks()?.onMenuItemClicked(item)
        // Dismissing leads on to onDismiss, so a chosen item is followed by onMenuDismissed too.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is detached before the binding is dropped, so the old RecyclerView no longer
        // holds the adapter, which the fragment keeps.
        requiredBinding.recyclerView.adapter = null
        binding = null
    }

    public open fun getCallbacks(): Callbacks? = callbacks

    public open fun setCallbacks(callbacks: Callbacks?) {
        this.callbacks = callbacks
    }

    public interface Callbacks {
        public fun onMenuItemClicked(item: BottomSheetMenuItem)
        public fun onMenuDismissed()
        public fun filterMenuItem(item: BottomSheetMenuItem): Boolean
    }

    public companion object {

        internal const val MENU = "menu"
        internal const val THEME = "theme"
    }
}
