/*
 * Loads a notification icon as a Bitmap through Glide, at a fixed size, and exposes it as an
 * RxJava Single.
 */
package com.dravono.apps.android.notification

import android.content.Context
import android.graphics.Bitmap
import app.util.SchedulerProvider
import com.bumptech.glide.Glide
import config.Endpoints
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetNotificationImageUseCase @Inject constructor(
    context: Context,
    private val schedulerProvider: SchedulerProvider
) {

    private val glide: Glide = Glide.get(context)

    /**
     * Wraps Glide's blocking future in a Single. The wait runs on the io scheduler, and the bitmap
     * or error is delivered on the main scheduler. The icon path is resolved through Endpoints.url
     * first.
     */
    fun loadIcon(iconUrl: String): Single<Bitmap> =
        Single
            .fromFuture(glide
                .requestManagerRetriever
                .get(glide.context)
                .asBitmap()
                .load(Endpoints.url(iconUrl))
                .submit(INBOX_ICON_SIZE, INBOX_ICON_SIZE)
            )
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)

    companion object {
        private const val INBOX_ICON_SIZE = 200 // px
    }
}
