/*
 * Lets the user crop a photographed business card. The image at args.cardUri is shown, and
 * ImageJNI is initialised; when it reports that its library loaded, the photo is decoded off the
 * main thread, scaled to the view width and searched for card corners, which are placed on the
 * crop overlay. If loading or decoding fails, a rectangle inset 40 px inside the displayed image
 * is used instead. On confirmation, the overlay corners drive a chain on the main thread: mask
 * everything outside the quadrilateral, warp it to a 16:9 rectangle, trim transparent borders, and
 * write a JPEG temp file whose URI goes to the OCR screen. The corner math assumes the image fills
 * the view width and is centred vertically, so view and bitmap coordinates differ only by a
 * vertical offset.
 */
package com.dravono.apps.feature.scan.card.crop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Point
import android.graphics.PointF
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.BaseLegacyFragment
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBinding
import com.dravono.apps.core.ui.base.generic.LoaderDialogFragment
import com.dravono.apps.feature.scan.R
import com.dravono.apps.feature.scan.databinding.FragmentCropCardBinding
import com.dravono.apps.feature.scan.jni.ImageJNI
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.ArrayList
import logging.Logger
import org.opencv.android.Utils
import org.opencv.core.CvType
import org.opencv.core.Mat

class CropCardFragment : BaseLegacyFragment(), ToolbarFragment, ImageJNI.Callbacks {

    private var binding: FragmentCropCardBinding by viewBinding()

    /**
     * Parsed once, on first access; requireArguments throws IllegalStateException if the fragment
     * has no arguments bundle.
     */
    private val args: CropCardFragmentArgs by lazy {
        CropCardFragmentArgs.fromBundle(requireArguments())
    }

    /**
     * Pops back to scanSwitcherFragment and keeps it on the stack (inclusive = false), then
     * returns true to mark the back press as consumed.
     */
    fun onBackPressed(): Boolean {
        //Go back to take the card
        findNavController().popBackStack(R.id.scanSwitcherFragment, false)
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCropCardBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getToolbar().title = ""
        // Shows the photo straight away; onLibraryLoaded later decodes the same URI separately for
        // corner detection.
        binding.cardImage.setImageURI(Uri.parse(args.cardUri))
        // The fragment registers itself as ImageJNI.Callbacks: onLibraryLoaded starts detection
        // and onLibraryLoadError falls back to the placeholder corners.
        ImageJNI.init(this)
        // Rotation replaces only the displayed bitmap; the overlay corners are left where they
        // are.
        binding.rotateRight.setOnClickListener { rotateImage(90) }
        binding.rotateLeft.setOnClickListener { rotateImage(-90) }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Without this, onCreateOptionsMenu is never called and the finish-cropping item does not
        // appear.
        setHasOptionsMenu(true)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbarIncluded.toolbarView
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        inflater.inflate(R.menu.menu_crop, menu)
    }

    override fun onLibraryLoaded() {
        with(requireContext()) {
            val parcelFileDescriptor = contentResolver.openFileDescriptor(Uri.parse(args.cardUri), "r")
            parcelFileDescriptor?.let {
                // Only the decode runs on the io scheduler. The map comes after observeOn, so
                // autoCropBitmap runs on the main thread, where it reads the measured view size.
                // An exception anywhere in the chain goes to onBitmapProcessingError.
                val disposable = Single.fromCallable { decodeFromDescriptor(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { autoCropBitmap(it) }
                    .subscribeBy(
                        onError = ::onBitmapProcessingError,
                        onSuccess = ::onBitmapProcessed
                    )
                disposable.addToDisposables()
            }
        }
    }

    override fun onLibraryLoadError() {
        Logger.logError("Error loading the opencv library!")
        showPlaceholderImage()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var handled = true
        if (item.itemId == R.id.finishCropping) {
            val progressDialog = LoaderDialogFragment.newMinimalInstance()
            progressDialog.show(parentFragmentManager, null)

            // Handler() binds to the current, main, looper, so the crop runs on the main thread
            // 200 ms later, after the dialog has had time to appear. The dialog is dismissed on
            // both the success and the failure branch.
            Handler().postDelayed({
                val imagePath = finishCropping()
                if (imagePath != null) {
                    val directions = CropFragmentDirections.actionFromCropToOcr(
                        cardUri = imagePath,
                        eventId = args.eventId,
                        fromScan = false,
                        originalCardUri = args.originalCardUri
                    )
                    // The loader is done once the card is saved; the OCR screen shows its own.
                    progressDialog.dismiss()
                    findNavController().navigate(directions)
                } else {
                    progressDialog.dismiss()
                }
            }, 200)
        } else {
            handled = super.onOptionsItemSelected(item)
        }
        return handled
    }

    /**
     * Runs the crop chain in view coordinates: mask outside the corners, warp, then trim. It
     * returns the saved file URI, or null when saving fails.
     */
    private fun finishCropping() : String? {
        // Get the list of sorted corners from the cropOverlay
        val corners = binding.cropOverlay.getSortedCorners()

        // Get the cropped card image
        val maskedOverlay = drawMaskedOverlay(corners)
        val warpedBitmap = warpPerspective(corners, maskedOverlay)
        val areaCroppedBitmap = cropToContent(warpedBitmap)

        binding.cardImage.setImageBitmap(areaCroppedBitmap)
        binding.cropOverlay.visibility = View.GONE

        // Save the cropped card in the local storage and generate the final uri
        return saveBitmapToFile(areaCroppedBitmap)
    }

    /**
     * use closes the descriptor once decoding finishes, whether decoding succeeds or throws.
     */
    private fun decodeFromDescriptor(descriptor: ParcelFileDescriptor): Bitmap {
        return descriptor.use {
            BitmapFactory.decodeStream(
                FileInputStream(it.fileDescriptor)
            )
        }
    }

    /**
     * Float corners are truncated to whole pixels for the overlay. Hiding lottieLayout happens
     * only once corners have been set.
     */
    private fun onBitmapProcessed(corners: List<PointF>) {
        // The callers here pass computeCorners output, which always has four points.
        if (corners.isEmpty()) return // hard exit

        binding.cropOverlay.setCorners(
            corners.map { Point(it.x.toInt(), it.y.toInt()) }
        )
        binding.lottieLayout.visibility = View.GONE
    }

    /**
     * Used when no photo could be processed. It scales the drawable to the view width, keeping its
     * aspect ratio. For example, a 200x100 drawable in a 1080-wide view becomes 1080x540. With an
     * empty list, computeCorners then returns the inset rectangle.
     */
    private fun showPlaceholderImage() {
        val drawablePlaceholder = binding.cardImage.drawable ?: return
        val viewWidth = binding.cardImage.measuredWidth
        val placeholderBitmap = if (viewWidth > 0) {
            drawablePlaceholder.toBitmap(viewWidth, (viewWidth * drawablePlaceholder.intrinsicHeight) / drawablePlaceholder.intrinsicWidth)
        } else {
            drawablePlaceholder.toBitmap()
        }
        val placeholderCorners = computeCorners(placeholderBitmap, emptyList())
        onBitmapProcessed(placeholderCorners)
    }

    private fun onBitmapProcessingError(throwable: Throwable) {
        Logger.logException(throwable, "Error decoding the business card file input stream!")
        showPlaceholderImage()
    }

    /**
     * Normalises detected corners to exactly four. A list of zero to three points is replaced by a
     * rectangle inset by margin inside the bitmap centred in the view; more than four are cut to
     * the first four.
     */
    private fun computeCorners(bitmap: Bitmap, corners: List<PointF>): List<PointF> {
        var resizedCorners = corners
        val imageViewHeight = binding.cardImage.measuredHeight
        val imageViewWidth = binding.cardImage.measuredWidth
        // Centring offsets are clamped at 0 when the bitmap is larger than the view.
        var startTop = (imageViewHeight - bitmap.height) / 2
        startTop = if (startTop < 0) 0 else startTop
        var startLeft = (imageViewWidth - bitmap.width) / 2
        startLeft = if (startLeft < 0) 0 else startLeft
        val endTop = startTop + bitmap.height
        val endLeft = startLeft + bitmap.width
        val placeholderCorners: MutableList<PointF> = ArrayList()
        val margin = 40
        // Order is top-left, top-right, bottom-right, bottom-left. Example: view 1080x1500, bitmap
        // 1080x600 gives startTop 450 and corners (40,490), (1040,490), (1040,1010), (40,1010).
        placeholderCorners.add(PointF(startLeft.toFloat() + margin, startTop.toFloat() + margin))
        placeholderCorners.add(PointF(endLeft.toFloat() - margin, startTop.toFloat() + margin))
        placeholderCorners.add(PointF(endLeft.toFloat() - margin, endTop.toFloat() - margin))
        placeholderCorners.add(PointF(startLeft.toFloat() + margin, endTop.toFloat() - margin))
        resizedCorners = when (resizedCorners.size) {
            0 -> {
                placeholderCorners
            }
            4 -> {
                resizedCorners
            }
            in 0..4 -> {
                placeholderCorners
            }
            else -> {
                resizedCorners.subList(0, 4)
            }
        }
        return resizedCorners
    }

    private fun rotateImage(angle: Int) {
        // for rotating
        val matrix = Matrix()
        // A 90 or -90 degree turn swaps the bitmap's width and height.
        matrix.postRotate(angle.toFloat())

        // getting old bitmap from image view
        var bitmap = binding.cardImage.drawable.toBitmap()

        // copying the bitmap at the same size
        bitmap = Bitmap.createScaledBitmap(
            bitmap, bitmap.width, bitmap.height, true
        )
        // rotating the bitmap
        bitmap = Bitmap.createBitmap(
            bitmap, 0, 0, bitmap.width,
            bitmap.height, matrix, true
        )

        // setting the new bitmap
        binding.cardImage.setImageBitmap(bitmap)
    }

    private fun saveBitmapToFile(receivedBitmap: Bitmap): String? {
        val bmp = receivedBitmap

        // Show it in the card image
        binding.cardImage.setImageBitmap(bmp)
        // The temp file is created in the default temporary directory with a random name between
        // "card" and ".jpg".
        val dafile = File.createTempFile("card", ".jpg")
        val outStream = FileOutputStream(dafile)
        // The URI is computed before writing; failures thrown inside the try block replace it with
        // null and are logged.
        var uri: String? = Uri.fromFile(dafile).toString()
        try {
            bmp.compress(Bitmap.CompressFormat.JPEG, 100, outStream)
            outStream.flush()
            outStream.close()
        } catch (e: Exception) {
            uri = null
            Logger.logException(e, "Error writing bitmap into file!")
        }
        return uri
    }

    /**
     * Shrinks the bitmap to the smallest box containing a pixel that is not fully transparent
     * black. Color.TRANSPARENT is 0, so any non-zero ARGB value counts as content. If every pixel
     * is transparent, the bounds keep their defaults and the whole bitmap is returned.
     */
    private fun cropToContent(bitmap: Bitmap): Bitmap {
        var left = 0
        var right = bitmap.width - 1
        var top = 0
        var bottom = bitmap.height - 1

        // Find the left bound
        for (x in 0 until bitmap.width) {
            var columnNotEmpty = false
            for (y in 0 until bitmap.height) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    columnNotEmpty = true
                    break
                }
            }
            if (columnNotEmpty) {
                left = x
                break
            }
        }

        // Find the top bound
        for (y in 0 until bitmap.height) {
            var rowNotEmpty = false
            for (x in 0 until bitmap.width) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    rowNotEmpty = true
                    break
                }
            }
            if (rowNotEmpty) {
                top = y
                break
            }
        }

        // Find the right bound
        for (x in bitmap.width - 1 downTo 0) {
            var columnNotEmpty = false
            for (y in 0 until bitmap.height) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    columnNotEmpty = true
                    break
                }
            }
            if (columnNotEmpty) {
                right = x
                break
            }
        }

        // Find the bottom bound
        for (y in bitmap.height - 1 downTo 0) {
            var rowNotEmpty = false
            for (x in 0 until bitmap.width) {
                if (bitmap.getPixel(x, y) != Color.TRANSPARENT) {
                    rowNotEmpty = true
                    break
                }
            }
            if (rowNotEmpty) {
                bottom = y
                break
            }
        }

        // Crop the bitmap
        return Bitmap.createBitmap(bitmap, left, top, right - left + 1, bottom - top + 1)
    }

    private fun autoCropBitmap(bitmap: Bitmap) : List<PointF> {

        // Scales to the view width, keeping aspect ratio. For example, a 4000x3000 photo in a
        // 1080-wide view becomes 1080x810.
        val newHeight = (binding.cardImage.measuredWidth * bitmap.height) / bitmap.width

        val resizedBitmap = Bitmap.createScaledBitmap(
            bitmap, binding.cardImage.measuredWidth, newHeight, true
        )

        // A four-channel, 8-bit Mat sized like the resized bitmap, which Utils.bitmapToMat fills
        // with its pixels.
        val frame = Mat(resizedBitmap.height, resizedBitmap.width, CvType.CV_8UC4)

        val coordinatesPoints = ArrayList<PointF>()
        Utils.bitmapToMat(resizedBitmap, frame)

        // The native detector receives the Mat's native address. shapeOfImage then supplies its
        // points, with nulls dropped.
        ImageJNI.findCardCorner(frame.nativeObj)

        coordinatesPoints.addAll(ImageJNI.shapeOfImage().filterNotNull())

        val scaledCornersForDrawing = ArrayList<PointF>()
        // Detected points are in bitmap coordinates. Only y needs the vertical centring offset,
        // since the bitmap is exactly view-wide. Example: view height 1500 and bitmap height 810
        // give top = 345.
        val top = (binding.cardImage.measuredHeight - resizedBitmap.height) / 2

        for (coordinatesPoint in coordinatesPoints) {
            scaledCornersForDrawing.add(
                PointF(coordinatesPoint.x, coordinatesPoint.y + top)
            )
        }

        return computeCorners(resizedBitmap, scaledCornersForDrawing.toList())
    }

    /**
     * Builds a view-sized bitmap in which the image shows only inside the quadrilateral. The four
     * paths indicate that srcPoints are ordered top-left, top-right, bottom-right, bottom-left.
     * Any other count returns the displayed drawable unmasked.
     */
    private fun drawMaskedOverlay(srcPoints: List<Point>): Bitmap {
        val originalBitmap = binding.cardImage.drawable.toBitmap()

        if (srcPoints.size != 4) return originalBitmap

        val newHeight = (binding.cardImage.measuredWidth * originalBitmap.height) / originalBitmap.width

        val resizedBitmap =  binding.cardImage.drawable
            .toBitmap(binding.cardImage.measuredWidth, newHeight)
            .copy(Bitmap.Config.ARGB_8888,true)

        // Initialize a Paint object with the desired color
        val maskPaint = Paint(Paint.FILTER_BITMAP_FLAG).apply {
            color = ContextCompat.getColor(requireContext(), R.color.bg_colorBlackAlpha)
            // On the still-empty canvas, SRC_OUT draws the mask colour unchanged, because the
            // destination alpha there is 0.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
            style = Paint.Style.FILL
        }

        // Create a new bitmap and canvas to draw the masked overlay
        val maskedBitmap =  Bitmap.createBitmap(
        binding.cardImage.measuredWidth,
        binding.cardImage.measuredHeight, Bitmap.Config.ARGB_8888)
        val maskedCanvas = Canvas(maskedBitmap)

        // Coordinates for the top-left corner of the image
        val top = binding.cardImage.measuredHeight/2 - newHeight/2
        val left = 0f // Starting from the left edge

        // Despite its name, this path fills the strip between the image's left edge and the left
        // side of the quadrilateral. path_left fills the top strip, and together the four paths
        // cover the image area outside the corners.
        val path_top = Path().apply {
            moveTo(left, top.toFloat()) // Start from the top-left corner

            lineTo(srcPoints[0].x.toFloat(), srcPoints[0].y.toFloat()) // Draw line to the first source point
            lineTo(srcPoints[3].x.toFloat(), srcPoints[3].y.toFloat()) // Draw line to the fourth source point

            lineTo(left, (top+resizedBitmap.height).toFloat()) // Draw line to the bottom-left corner
            lineTo(left, top.toFloat()) // Draw line back to the starting point to close the shape
        }
        maskedCanvas.drawPath(path_top, maskPaint)

        val path_left = Path().apply {
            moveTo(left, top.toFloat()) // Start from the top-left corner

            lineTo(resizedBitmap.width.toFloat(), top.toFloat()) // Draw line from the top-left to the top-right corner
            lineTo(srcPoints[1].x.toFloat(), srcPoints[1].y.toFloat()) // Draw line to the second source point
            lineTo(srcPoints[0].x.toFloat(), srcPoints[0].y.toFloat()) // Draw line back to the first source point

            lineTo(left, top.toFloat()) // Draw line back to the starting point to close the shape
        }
        maskedCanvas.drawPath(path_left, maskPaint)

        val path_right = Path().apply {
            moveTo(resizedBitmap.width.toFloat(), top.toFloat()) // Start from the top-right corner

            lineTo(resizedBitmap.width.toFloat(), (top+resizedBitmap.height).toFloat()) // Draw line to the bottom-right corner
            lineTo(srcPoints[2].x.toFloat(), srcPoints[2].y.toFloat()) // Draw line to the third source point
            lineTo(srcPoints[1].x.toFloat(), srcPoints[1].y.toFloat()) // Draw line back to the second source point
            lineTo(resizedBitmap.width.toFloat(), top.toFloat()) // Draw line back to the top-right corner
        }
        maskedCanvas.drawPath(path_right, maskPaint)

        val path_bottom = Path().apply {
            moveTo(resizedBitmap.width.toFloat(), (top+resizedBitmap.height).toFloat()) // Start from the bottom-right corner
            lineTo(left, (top+resizedBitmap.height).toFloat()) // Draw line from the bottom-right to the bottom-left corner
            lineTo(srcPoints[3].x.toFloat(), srcPoints[3].y.toFloat()) // Draw line to the fourth source point
            lineTo(srcPoints[2].x.toFloat(), srcPoints[2].y.toFloat()) // Draw line to the third source point
            lineTo(resizedBitmap.width.toFloat(), (top+resizedBitmap.height).toFloat()) // Draw line back to the starting point to close the shape
        }
        maskedCanvas.drawPath(path_bottom, maskPaint)

        // SRC_OUT scales each image pixel by one minus the mask alpha already on the canvas. The
        // image stays intact inside the quadrilateral, and where the mask is fully opaque the
        // result is transparent.
        maskedCanvas.drawBitmap(resizedBitmap,left,top.toFloat(), Paint(Paint.FILTER_BITMAP_FLAG).apply {
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_OUT)
        })
        return maskedBitmap
    }

    /**
     * Maps the quadrilateral onto an upright rectangle anchored at corner 0, with width x1 - x0
     * and height width*9/16 (integer division). Example: corners (40,490), (1040,500),
     * (1030,1010), (50,1000) give 1000x562, with targets (40,490), (1040,490), (1040,1052),
     * (40,1052).
     */
    private fun warpPerspective(srcPoints: List<Point>, originalBitmap: Bitmap): Bitmap {
        if (srcPoints.size != 4) return originalBitmap

        // The target area keeps a 16:9 ratio
        val cropWidth = srcPoints[1].x - srcPoints[0].x
        val cropHeight = (cropWidth*9)/16

        val dstPoints = floatArrayOf(
            srcPoints[0].x.toFloat(), srcPoints[0].y.toFloat(),
            srcPoints[0].x+cropWidth.toFloat(), srcPoints[0].y.toFloat() ,
            srcPoints[0].x+cropWidth.toFloat(), srcPoints[0].y+cropHeight.toFloat(),
            srcPoints[0].x.toFloat(), srcPoints[0].y+cropHeight.toFloat(),
        )

        val matrix = Matrix()
        // With four point pairs, setPolyToPoly builds a full perspective transform. It returns
        // false when no such matrix exists, and that result is not checked here.
        matrix.setPolyToPoly(
            floatArrayOf(
                srcPoints[0].x.toFloat(), srcPoints[0].y.toFloat(),
                srcPoints[1].x.toFloat(), srcPoints[1].y.toFloat(),
                srcPoints[2].x.toFloat(), srcPoints[2].y.toFloat(),
                srcPoints[3].x.toFloat(), srcPoints[3].y.toFloat()
            ), 0, dstPoints, 0, 4
        )
        // createBitmap sizes its output to the transformed bounds and moves them to the origin, so
        // the absolute target position does not matter. cropToContent then trims the transparent
        // margins.
        return Bitmap.createBitmap(originalBitmap, 0, 0, originalBitmap.width, originalBitmap.height, matrix, true)
    }

    companion object
}
