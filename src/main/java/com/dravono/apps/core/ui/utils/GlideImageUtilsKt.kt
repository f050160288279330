/*
 * Extension functions that load images into an ImageView with Glide, either at the original URL or
 * as optimized URLs sized to the display or the view. Every public entry point ends in
 * loadImageInternal. That function shows the placeholder or clears the view when the URL is null,
 * skips loading when the hosting activity is finishing or destroyed, and otherwise builds a Glide
 * request. Optimized loads rewrite the URL through ImageUrlBuilder and attach client headers.
 * loadOptimizedImage waits for layout so the view's own size is known.
 */
package com.dravono.apps.core.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.Size
import android.view.WindowManager
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.dravono.apps.core.data.ImageUrlBuilder
import config.Endpoints
import logging.Logger

fun ImageView.loadImage(
        url: String?,
        @DrawableRes placeholder: Int? = null,
        @DrawableRes errorImage: Int? = null,
        size: Size? = null,
        transformations: List<Transformation<Bitmap>> = emptyList(),
) {
    url?.let {
        // The width hint comes from the whole display, not this view, so the requested image is
        // sized to the screen width even when the view is small.
        val display = ((context.getSystemService(Context.WINDOW_SERVICE)) as WindowManager).getDefaultDisplay()
        loadImageInternal(ImageUrlBuilder.buildImageUrl(it, width = display.width), placeholder, errorImage, true, size, transformations, null)
    } ?: run {
        // This branch runs only when url is null, because the let block returns Unit.
        // loadImageInternal then just shows the placeholder or clears the image.
        loadImageInternal(url, placeholder, errorImage, false, null, emptyList(), null)
    }
}

@Deprecated(message = "Use loadOptimizedImage() instead - it will speed up image loading. If you are sure you want a original image use this method. This can be useful for instance while loading icons.")
fun ImageView.loadImageWithoutOptimization(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes errorImage: Int? = null,
    transformations: List<Transformation<Bitmap>> = emptyList(),
    requestListener: RequestListener<Drawable>? = null,
) {
    loadImageInternal(
        url = url,
        placeholder = placeholder,
        errorImage = when (errorImage) {
            // With no error image, the placeholder resource is also shown when a load fails.
            null -> placeholder
            else -> errorImage
        },
        isOptimized = false,
        size = null,
        transformations = transformations,
        requestListener = requestListener,
    )
}

private fun ImageView.loadImageInternal(
    url: String?,
    @DrawableRes placeholder: Int?,
    @DrawableRes errorImage: Int?,
    isOptimized: Boolean,
    size: Size?,
    transformations: List<Transformation<Bitmap>>,
    requestListener: RequestListener<Drawable>?,
) {
    if (url == null) {
        if (placeholder != null) {
            setImageResource(placeholder)
        } else {
            setImageDrawable(null)
        }
    } else {
        // A null activity, such as a context that wraps none, does not block the load. Only a
        // finishing or destroyed activity skips it, and that case logs an error instead.
        val activity = this.context?.findActivity()
        if ((activity == null || !activity.isDestroyed)
            && (activity == null || !activity.isFinishing)
        ) {
            var options = RequestOptions()
            if (placeholder != null) options = options.placeholder(placeholder)
            if (transformations.isNotEmpty()) options = options.transform(*transformations.toTypedArray())

            var requestBuilder: RequestBuilder<Drawable> = when {
                // Optimized loads go through a GlideUrl carrying client headers. Other loads use
                // the plain string. Both hosts can be pointed elsewhere (config.Endpoints).
                isOptimized -> Glide.with(this).load(buildOptimizedGlideUrl(this, Endpoints.url(url)))
                else -> Glide.with(this).load(Endpoints.url(url))
            }
            if (placeholder != null) requestBuilder = requestBuilder.placeholder(placeholder)
            if (errorImage != null) requestBuilder = requestBuilder.error(errorImage)
            if (size != null) requestBuilder = requestBuilder.override(size.width, size.height)
            if (requestListener != null) requestBuilder = requestBuilder.addListener(requestListener)

            // The transformations are set only in options, so this apply is what puts them on the
            // request. The placeholder is set both here and on the builder, with the same id.
            requestBuilder = requestBuilder.apply(options)
            requestBuilder.into(this)
        } else {
            Logger.error("Trying to load image when the UI is not alive anymore! Url: $url")
        }
    }
}

/**
 * This method optimizes the image by resizing it to the size of the ImageView.
 */
fun ImageView.loadOptimizedImage(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes errorImage: Int? = null,
    transformations: List<Transformation<Bitmap>> = emptyList(),
) {
    // A null URL skips the wait for layout and the error fallback, and goes straight to the
    // placeholder-or-clear path.
    if (url == null) {
        loadImageInternal(
            url = null,
            placeholder = placeholder,
            errorImage = errorImage,
            isOptimized = false,
            size = null,
            transformations = emptyList(),
            requestListener = null,
        )
        return
    }
    // This is the same fallback rule as in loadImageWithoutOptimization: with no error image,
    // failures show the placeholder.
    val fallbackImage = if (errorImage == null) placeholder else errorImage

    // If the ImageView is already laid out, its size is known and the image can be loaded now; otherwise wait for the next layout pass.
    val callback = Runnable { loadOptimizedAfterLayout(url, placeholder, fallbackImage, transformations) }
    if (this.isLaidOut) callback.run() else this.post(callback)
}

/**
 * Builds the optimized URL from the view's larger measured side. For example, a 300x200 view
 * requests width 300 and height 0, and a 200x300 view requests width 0 and height 300.
 */
private fun ImageView.loadOptimizedAfterLayout(url: String, placeholder: Int?, errorImage: Int?, transformations: List<Transformation<Bitmap>>) {
    // only the larger dimension is requested, the other one is left at 0
    var width = this.width
    var height = this.height
    // Ties go to width. Both values end up zero only when the view measures 0 wide and no taller,
    // for example 0x0.
    if (width >= height) {
        height = 0
    } else {
        width = 0
    }
    if (width == 0 && height == 0) { // If both are 0, we fall back to the original url.
        Logger.warn("Can't measure the view, will NOT load optimized URL.")
        loadImageInternal(
            url = url,
            placeholder = placeholder,
            errorImage = errorImage,
            isOptimized = false,
            size = null,
            transformations = transformations,
            requestListener = null,
        )
        return
    }
    // Passing isOptimized as true sends this resized URL through buildOptimizedGlideUrl, so it
    // carries the client headers.
    loadImageInternal(
        ImageUrlBuilder.buildImageUrl(url, width = width, height = height),
        placeholder,
        errorImage,
        true,
        size = null,
        transformations = transformations,
        requestListener = null,
    )
}

/**
 * Wraps the URL with three client headers. The application context must implement SetupProvider,
 * or the cast throws ClassCastException.
 */
private fun buildOptimizedGlideUrl(view: ImageView, url: String): GlideUrl = GlideUrl(
    url,
    LazyHeaders.Builder()
        .addHeader("X-client-version", (view.context.applicationContext as SetupProvider).getVersionName())
        .addHeader("X-client-bundle", (view.context.applicationContext as SetupProvider).getApplicationId())
        .addHeader("X-client-app", "android")
        .build()
)
