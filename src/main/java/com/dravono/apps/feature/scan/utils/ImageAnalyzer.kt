/*
 * Passes each CameraX analysis frame to an ML Kit barcode scanner and reports every decoded raw
 * value, or a failure, through Callbacks. Scanning runs asynchronously, so each frame is closed
 * only when the scanner task completes, whether it succeeded or failed. A frame without an image
 * is closed at once.
 */
package com.dravono.apps.feature.scan.utils

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import logging.Logger

class ImageAnalyzer(private val callbacks: Callbacks) : ImageAnalysis.Analyzer {

    private val scanner = BarcodeScanning.getClient()

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        // When the proxy has no media image, the frame is closed and skipped, and neither callback
        // is called.
        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }
        val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
        scanner.process(image)
            .addOnSuccessListener { barcodes ->
                for (barcode in barcodes) {
                    // This is called once for each barcode, so a frame with three codes gives
                    // three calls and an empty frame gives none. rawValue may be null.
                    callbacks.onScanResult(barcode.rawValue)
                }
            }
            .addOnFailureListener { exception ->
                Logger.d(exception, "Error processing scanned barcode!")
                callbacks.onScanError()
            }
            .addOnCompleteListener {
                // Closing here rather than right after process() keeps the image alive while ML
                // Kit still reads it.
                imageProxy.close()
            }
    }

    interface Callbacks {
        fun onScanResult(content: String?)

        fun onScanError()
    }
}
