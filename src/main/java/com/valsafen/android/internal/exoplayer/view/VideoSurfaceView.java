/*
 * A SurfaceView centred in a FrameLayout that keeps the video's aspect ratio. A listener on the
 * player records each new video size and requests a fresh layout, and onMeasure then fits the
 * largest box of that ratio into the space it is offered.
 */
package com.valsafen.android.internal.exoplayer.view;

import android.content.Context;
import android.view.Gravity;
import android.view.SurfaceView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.valsafen.exoplayer2.SimpleExoPlayer;

class VideoSurfaceView extends SurfaceView {

    private final SimpleExoPlayer player;
    // handle resizing
    private int videoWidth;
    /**
     * Both stay 0 until the player first reports a size, which sends onMeasure down its fallback
     * branch.
     */
    private int videoHeight;

    VideoSurfaceView(Context context, SimpleExoPlayer player) {
        super(context);

        FrameLayout.LayoutParams videoViewParams = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);

        videoViewParams.gravity = Gravity.CENTER;
        this.setLayoutParams(videoViewParams);

        this.player = player;
        player.addVideoListener(new SimpleExoPlayer.VideoListener() {
            @Override
            public void onVideoSizeChanged(int w, int h, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
                videoWidth = w;
                videoHeight = h;
                requestLayout();
                invalidate();
            }

            @Override
            public void onRenderedFirstFrame() {
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a known video size, no aspect-ratio fitting is done.
        if (videoHeight == 0 || videoWidth == 0) {
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(widthMeasureSpec, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(heightMeasureSpec, MeasureSpec.EXACTLY));
        } else {
            int width  = MeasureSpec.getSize(widthMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            // Tries the full width first and narrows the width instead when the scaled height
            // would not fit. Example: a 1920x1080 video offered 1000x500 gives scaledH 562, which
            // exceeds 500, so width becomes 500*1920/1080 = 888 and the view measures 888x500.
            int scaledH = width * videoHeight / videoWidth;
            if (scaledH > height) {
                width = height * videoWidth / videoHeight;
            } else {
                height = scaledH;
            }
            super.onMeasure(
                    MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }
}
