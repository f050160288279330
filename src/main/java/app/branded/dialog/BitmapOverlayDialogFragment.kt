/*
 * Shows a full-screen, transparent dialog that places a snapshot bitmap of an anchor view exactly
 * where the anchor sits on screen. captureOverlay records the anchor's screen position and bitmap.
 * positionOverlay then shifts the overlay ImageView by translation to match it. Positioning runs
 * right away if the dialog view exists; otherwise onViewCreated runs it once. A tap on the
 * background dismisses the dialog, and a tap on the image goes to the optional listener.
 */
package app.branded.dialog

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.core.view.drawToBitmap
import app.resources2.ResourceIds
import app.resources2.ViewIds
import com.dravono.apps.core.ui.base.BaseStateDialogFragment

class BitmapOverlayDialogFragment : BaseStateDialogFragment() {

    /**
     * When this is null, a tap on the overlay image dismisses the dialog instead.
     */
    private var onOverlayClickListener: View.OnClickListener? = null

    /**
     * Holds the anchor's on-screen x and y, filled by captureOverlay.
     */
    private var anchorLocation = IntArray(2)
    private var screenBitmap: Bitmap? = null
    /**
     * Output buffer for the overlay image's current screen position, overwritten on each
     * positionOverlay call.
     */
    private var overlayLocation = IntArray(2)
    /**
     * Set once positioning succeeds, so later onViewCreated calls skip positioning.
     */
    private var overlayPlaced = false


    /**
     * Methods and properties related to setup ------------------------------------------------
     */
    override fun onStart() {
        super.onStart()

        // A full-size window lets the overlay be moved by translation to any point on the screen.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // The root is made clickable so taps outside the image reach dismissOnClick.
        view.isClickable = true
        view.setOnClickListener(::dismissOnClick)
        view.findViewById<View>(ViewIds.overlayImage)!!
            .setOnClickListener(::handleButtonClick)
        // Handles the case where captureOverlay ran before the dialog view existed.
        if (!overlayPlaced) positionOverlay()
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(
        requireArguments().getInt(ARG_LAYOUT, DEFAULT_LAYOUT_RES),
        container,
        false
    )

    /**
     * Methods and properties related to logic ------------------------------------------------
     */
    fun captureOverlay(anchorView: View) {
        anchorLocation = IntArray(2)
        overlayLocation = IntArray(2)

        anchorView.getLocationOnScreen(anchorLocation)
        // drawToBitmap throws if the anchor has not been laid out yet.
        screenBitmap = anchorView.drawToBitmap()

        if (view != null) positionOverlay()
    }

    private fun positionOverlay() {
        // Returns early if there is no view or no capture, which leaves overlayPlaced false.
        val view = view ?: return
        val bitmap = screenBitmap ?: return

        val decorLocation = IntArray(2)
        view.getLocationOnScreen(decorLocation)

        val overlay = view.findViewById<ImageView>(ViewIds.overlayImage)!!
        overlay.getLocationOnScreen(overlayLocation)

        // Moves the overlay onto the captured anchor, compensating for the status bar height.
        overlay.translationX = anchorLocation[0] - overlayLocation[0] + overlay.translationX
        // With anchor y 500, overlay y 80 and a status bar of 63, the translation is 500 - 80 + 0
        // - 63 = 357.
        overlay.translationY = anchorLocation[1] - overlayLocation[1] + overlay.translationY -
            getStatusBarHeight()
        overlay.setImageBitmap(bitmap)

        overlayPlaced = true
    }

    /**
     * getIdentifier returns 0 when the platform dimen is missing, and the height then falls back
     * to 0.
     */
    private fun getStatusBarHeight(): Int =
        resources.getIdentifier(HEIGHT_IDENTIFIER, HEIGHT_DEF_TYPE, "android")
            .takeIf { it > 0 }
            ?.let { id -> resources.getDimensionPixelSize(id) }
            ?: 0

    /**
     * Handles a click on the overlay image: forwards it to the listener, or dismisses the
     * dialog fragment when no listener is set.
     */
    private fun handleButtonClick(view: View) {
        onOverlayClickListener?.onClick(view)

        if (onOverlayClickListener == null) {
            dismiss()
        }
    }

    private fun dismissOnClick(view: View) {
        dismiss()
    }

    fun setOnOverlayClickListener(onOverlayClickListener: View.OnClickListener?) {
        this.onOverlayClickListener = onOverlayClickListener
    }

    companion object {

        /**
         * Any layout used here must contain ViewIds.overlayImage, because onViewCreated and
         * positionOverlay use !! to find it.
         */
        private val DEFAULT_LAYOUT_RES = ResourceIds.overlayDialog

        /**
         * createView reads the layout id stored here under ARG_LAYOUT.
         */
        fun newInstance(@LayoutRes layoutResId: Int): BitmapOverlayDialogFragment {
            val dialogFragment = BitmapOverlayDialogFragment()
            dialogFragment.setArguments(bundleOf(ARG_LAYOUT to layoutResId))
            return dialogFragment
        }

        private const val ARG_LAYOUT = "layout"

        private const val HEIGHT_IDENTIFIER = "status_bar_height"

        private const val HEIGHT_DEF_TYPE = "dimen"
    }
}
