/*
 * Turns the torch flag into the CameraX flash mode: on or off.
 */
package com.dravono.apps.feature.scan.card

import androidx.camera.core.ImageCapture

object FlashMode {
    fun flashModeFor(torchEnabled: Boolean): Int =
        if (torchEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF
}
