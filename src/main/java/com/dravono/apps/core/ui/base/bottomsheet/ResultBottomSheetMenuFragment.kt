/*
 * Shows a menu resource in a BottomSheetDialog and reports what happens to it as fragment results.
 * newInstance packs the menu, theme, identifier, request prefix and display params into the
 * arguments, and lazy properties read them back on first use. The dialog's show listener sends
 * show, a row click sends select and then dismisses, and onDismiss sends hide, each carrying the
 * same identifier. Callers receive these through BottomSheetResults when they use the same prefix.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import app.resources2.StyleIds
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.base.BaseFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.databinding.FragmentBottomSheetMenuBinding

/**
 * Bundle keys shared by the arguments, the sender and the results reader; renaming one breaks the
 * matching reader.
 */
internal const val ARG_IDENTIFIER = "identifier"
internal const val ARG_MENU_ID = "menuId"
internal const val ARG_MENU = "menu"
internal const val ARG_THEME = "theme"
internal const val ARGS_REQUEST_PREFIX = "requestPrefix"
internal const val ARG_UI_PARAMS = "uiParams"

class ResultBottomSheetMenuFragment : BaseFragment() {

    private var binding: FragmentBottomSheetMenuBinding by viewBinding()

    private val identifier: Parcelable by lazy {
        // Throws if the arguments lack an identifier, which newInstance always supplies.
        requireNotNull(requireArguments().getParcelable<Parcelable>(ARG_IDENTIFIER))
    }

    private val requestPrefix: String by lazy { requireNotNull(requireArguments().getString(ARGS_REQUEST_PREFIX)) }

    private val menuItems: List<BottomSheetMenuItem> by lazy {
        // Loaded on first access, so the fragment must already be attached to a context.
        BottomSheetMenus.loadMenuItems(requireContext(), requireArguments().getInt(ARG_MENU))
    }

    private val uiParams: BottomSheetMenuParams by lazy {
        // A missing argument falls back to default params, which leaves dimming off.
        requireArguments().getParcelable<BottomSheetMenuParams>(ARG_UI_PARAMS) ?: BottomSheetMenuParams()
    }

    private val actionSender: BottomSheetActionSender<Parcelable> by lazy {
        // Every result this fragment sends uses this prefix and identifier, so listeners can tell
        // which sheet spoke.
        BottomSheetActionSender(RequestKeys(requestPrefix), identifier)
    }

    private fun onSheetShown() {
        actionSender.sendShow(this)
    }

    private fun onMenuItemClicked(item: BottomSheetMenuItem) {
        // Select is sent before dismiss, so it comes ahead of the hide result sent from onDismiss.
        actionSender.sendSelect(this, item.id)
        dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ConstraintLayout =
        FragmentBottomSheetMenuBinding.inflate(layoutInflater, container, false).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuAdapter = BottomSheetMenuAdapter(this, ::onMenuItemClicked).apply {
            setItems(menuItems)
        }

        with(binding.recycler) {
            layoutManager = LinearLayoutManager(context)
            adapter = menuAdapter
        }
    }

    override fun getTheme(): Int =
        requireArguments().getInt(ARG_THEME, StyleIds.BottomSheetTheme)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), theme)
        // Show is reported only when the dialog is actually displayed, not when the fragment is
        // created.
        dialog.setOnShowListener(::onDialogShow)

        // Clearing FLAG_DIM_BEHIND keeps the content behind the sheet undimmed unless
        // dimBackground is true.
        if (!uiParams.dimBackground) {
            dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        }

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    private fun onDialogShow(di: DialogInterface) {
        onSheetShown()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Hide is sent on every dismissal that reaches onDismiss, including the one that follows a
        // selection.
        actionSender.sendHide(this)
    }

    override fun onDestroyView() {
        // Clears the show listener, which is a bound reference to this fragment, before the view
        // is torn down.
        dialog?.setOnShowListener(null)
        super.onDestroyView()
    }

    companion object {
        fun <T : Parcelable> newInstance(
            @MenuRes menuRes: Int,
            @StyleRes themeRes: Int = StyleIds.BottomSheetTheme,
            identifier: T,
            requestKeyPrefix: String,
            uiParams: BottomSheetMenuParams = BottomSheetMenuParams()
        ): ResultBottomSheetMenuFragment =
            ResultBottomSheetMenuFragment().apply {
                // All configuration goes into the arguments so that it survives when the fragment
                // is recreated.
                arguments = createArgs(menuRes, themeRes, identifier, requestKeyPrefix, uiParams)
            }

        private fun <T : Parcelable> createArgs(
            @MenuRes menu: Int,
            @StyleRes theme: Int,
            identifier: T,
            requestKeyPrefix: String,
            uiParams: BottomSheetMenuParams
        ) = bundleOf(
            ARG_MENU to menu,
            ARG_THEME to theme,
            ARG_IDENTIFIER to identifier,
            ARGS_REQUEST_PREFIX to requestKeyPrefix,
            ARG_UI_PARAMS to uiParams
        )
    }
}
