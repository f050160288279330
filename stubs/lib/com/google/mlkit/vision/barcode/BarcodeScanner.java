// Replacement for ML Kit's barcode scanner (com.google.mlkit:barcode-scanning with
// play-services-mlkit-barcode-scanning): their decoder is native code built for Android devices, which the
// JVM that hosts the app here can't load. Written for this project with the members the app calls; the
// barcodes are the real ML Kit Barcode objects (barcode-scanning-common), decoded by ZXing (BarcodeScanning).
package com.google.mlkit.vision.barcode;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.List;

public interface BarcodeScanner extends Closeable {
    /** The barcodes found in the image, none when it holds none; the task's listeners run on the main thread. */
    Task<List<Barcode>> process(InputImage image);

    @Override
    void close();
}
