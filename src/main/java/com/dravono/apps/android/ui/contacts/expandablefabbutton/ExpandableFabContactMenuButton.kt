/*
 * Shows a floating action button that expands into a small menu of add-contact options over a
 * full-size overlay. The expanded flag is the one piece of shared state: each toggle builds an
 * animation from the flag's current value, sets overlay clickability and item visibility, and then
 * flips the flag. The main button toggles the menu and the overlay only collapses it. Picking an
 * item collapses the menu before the listener receives that item's option. The QR item also
 * depends on an availability flag that the host sets.
 */
package com.dravono.apps.android.ui.contacts.expandablefabbutton

import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getDefaultColoring
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.android.ui.contacts.AddContactOption
import app.ui.binding.FabMenuButtonBinding
import app.ui.binding.ViewExpandableFabContactMenuButtonBinding
import fabmenu.FabMenuAnimation

class ExpandableFabContactMenuButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Called with the flag's value before it flips. Opening (false) passes contact_fab_background
     * to the animation, and closing (true) passes transparent.
     */
    @ColorRes
    private fun menuBackgroundRes(menuExpanded: Boolean) = if (menuExpanded) {
        R.color.transparent
    } else {
        R.color.contact_fab_background
    }

    /**
     * Also called with the value before the flip. Opening passes ic_close to the animation, and
     * closing passes ic_camera.
     */
    @DrawableRes
    private fun menuIconRes(menuExpanded: Boolean) = if (menuExpanded) {
        R.drawable.ic_camera
    } else {
        R.drawable.ic_close
    }

    /**
     * Inflated with attachToParent true, so the layout becomes this FrameLayout's child. It must
     * stay declared above the init block, because Kotlin runs initializers in order and
     * setupClickListeners reads it.
     */
    private val binding: ViewExpandableFabContactMenuButtonBinding = ViewExpandableFabContactMenuButtonBinding.inflate(getLayoutInflater(), this, true)

    /**
     * Starts false, and only toggleMenu writes it, so every expand and collapse goes through that
     * method.
     */
    private var isMenuExpanded = false

    /**
     * Receives the option of a tapped item after the menu has started collapsing. It does nothing
     * until the host assigns it.
     */
    var onFabMenuItemClickedListener: (AddContactOption) -> Unit = {}
    /**
     * Starts false, so the QR item stays hidden on expand until setQrCodeScannerAvailability(true)
     * is called.
     */
    private var qrCodeScanningAvailable = false

    init {
        setupClickListeners()
    }

    /**
     * Sets the label and an icon tinted with the default secondary color, which
     * applySecondaryColor can later override with a color filter. Taps anywhere on the item row go
     * to onMenuItemClicked.
     */
    private fun bindMenuItem(itemBinding: FabMenuButtonBinding, @StringRes textRes: Int, @DrawableRes iconRes: Int, element: AddContactOption) {
        itemBinding.fabMenuTitleText.text = context.getString(textRes)
        itemBinding.fabMenuButton.setImageDrawable(
            ContextCompat.getDrawable(context, iconRes)?.let { drawable ->
                tintDrawable(drawable, context.getDefaultColoring().secondaryColor)
            }
        )
        itemBinding.layoutRootContainer.setOnClickListener { view ->
            onMenuItemClicked(element, view)
        }
    }

    /**
     * Items are visible only while the menu is expanded, so this toggle collapses it. The listener
     * runs after the toggle.
     */
    private fun onMenuItemClicked(element: AddContactOption, view: View) {
        toggleMenu()
        onFabMenuItemClickedListener(element)
    }

    private fun setupClickListeners() {
        binding.menuFabButton.setOnClickListener { view ->
            onFabClicked(view)
        }
        binding.layoutRootContainer.setOnClickListener { view ->
            onOverlayClicked(view)
        }
        // Kept non-clickable while collapsed so the overlay does not take taps meant for views
        // beneath it. toggleMenu switches this in step with the state.
        binding.layoutRootContainer.isClickable = false

        bindMenuItem(binding.scanCardLayout, R.string.contacts_scan_business_card, R.drawable.ic_business_card, AddContactOption.ScanCard)
        bindMenuItem(binding.createQrLayout, R.string.common_qr_scan, R.drawable.ic_qr, AddContactOption.CreateQr)
    }

    private fun onFabClicked(view: View) {
        toggleMenu()
    }

    /**
     * Collapse-only, so a tap on the overlay never opens the menu.
     */
    private fun onOverlayClicked(view: View) {
        if (isMenuExpanded) {
            toggleMenu()
        }
    }

    private fun toggleMenu() {
        binding.menuFabButton.setAnimation(
            FabMenuAnimation(
                fabMenuParentView = binding.layoutRootContainer,
                fabMenuParentBackgroundColor = ContextCompat.getColor(context, menuBackgroundRes(isMenuExpanded)),
                fabMenuButton = binding.menuFabButton,
                fabMenuButtonImageDrawable = ContextCompat.getDrawable(context, menuIconRes(isMenuExpanded)),
                reversed = isMenuExpanded
            )
        )
        // These lines read the old value. Opening (false) makes the overlay clickable and shows
        // the items, and closing hides them. The QR item needs both opening and availability:
        // opening with availability false leaves it hidden.
        binding.layoutRootContainer.isClickable = !isMenuExpanded
        binding.scanCardLayout.layoutRootContainer.isVisible = !isMenuExpanded
        binding.createQrLayout.layoutRootContainer.isVisible = !isMenuExpanded && qrCodeScanningAvailable
        // Flipped last so every line above sees the state from before the toggle.
        isMenuExpanded = !isMenuExpanded
    }

    private fun tintDrawable(drawable: Drawable, @ColorInt tint: Int): Drawable {
        drawable.setTint(tint)
        return drawable
    }

    /**
     * Replaces the main button's background tint and the color of both item icons with the given
     * color.
     */
    fun applySecondaryColor(@ColorInt appSecondaryColor: Int) {
        binding.menuFabButton.backgroundTintList = ColorStateList.valueOf(appSecondaryColor)
        binding.createQrLayout.fabMenuButton.setColorFilter(appSecondaryColor)
        binding.scanCardLayout.fabMenuButton.setColorFilter(appSecondaryColor)
    }

    /**
     * While collapsed, only the flag changes and the next expand applies it. While expanded, the
     * QR item is shown or hidden at once.
     */
    fun setQrCodeScannerAvailability(qrCodeScanningAvailable: Boolean) {
        this.qrCodeScanningAvailable = qrCodeScanningAvailable
        if (isMenuExpanded) {
            binding.createQrLayout.layoutRootContainer.isVisible = qrCodeScanningAvailable
        }
    }
}
