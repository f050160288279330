// Replacement for the library com.yalantis:ucrop (UCropActivity), which no registry serves; written
// for this project. There is no interactive crop screen: the activity crops the centre of the input
// image to the requested aspect ratio, scales it down to the maximum result size, writes it to the
// output URI and returns RESULT_OK (or UCrop.RESULT_ERROR with the error).
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Crops without any screen: onCreate starts a thread named ucrop that runs crop(), then posts
 * setResult and finish to the main looper, so the activity never shows a view. For example, a
 * 4000x3000 image at ratio 1:1 keeps the centred 3000x3000 block starting at x 500, and a max size
 * of 1000x1000 then scales it by a third to 1000x1000.
 */
public class UCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            try {
                Uri output = crop(intent);
                main.post(() -> {
                    setResult(RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
                    finish();
                });
            } catch (Throwable error) {
                main.post(() -> {
                    setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
                    finish();
                });
            }
        }, "ucrop").start();
    }

    private Uri crop(Intent intent) throws IOException {
        Uri input = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri output = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (input == null || output == null) {
            throw new IllegalArgumentException("Both input and output Uri must be specified");
        }
        Bitmap source;
        try (InputStream in = getContentResolver().openInputStream(input)) {
            source = BitmapFactory.decodeStream(in);
        }
        if (source == null) {
            throw new IOException("Cannot decode image " + input);
        }
        int width = source.getWidth();
        int height = source.getHeight();
        float ratioX = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
        float ratioY = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
        int cropWidth = width;
        int cropHeight = height;
        if (ratioX > 0f && ratioY > 0f) {
            float target = ratioX / ratioY;
            if ((float) width / height > target) {
                cropWidth = Math.round(height * target);
            } else {
                cropHeight = Math.round(width / target);
            }
        }
        Bitmap cropped = Bitmap.createBitmap(source, (width - cropWidth) / 2, (height - cropHeight) / 2,
                cropWidth, cropHeight);
        int maxX = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        int maxY = intent.getIntExtra(UCrop.EXTRA_MAX_SIZE_Y, 0);
        if (maxX > 0 && maxY > 0 && (cropWidth > maxX || cropHeight > maxY)) {
            float scale = Math.min((float) maxX / cropWidth, (float) maxY / cropHeight);
            cropped = Bitmap.createScaledBitmap(cropped, Math.max(1, Math.round(cropWidth * scale)),
                    Math.max(1, Math.round(cropHeight * scale)), true);
        }
        String formatName = intent.getStringExtra(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME);
        Bitmap.CompressFormat format = formatName != null
                ? Bitmap.CompressFormat.valueOf(formatName) : Bitmap.CompressFormat.JPEG;
        int quality = intent.getIntExtra(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90);
        try (OutputStream out = getContentResolver().openOutputStream(output)) {
            if (out == null) {
                throw new IOException("Cannot write " + output);
            }
            cropped.compress(format, quality, out);
        }
        return output;
    }
}
