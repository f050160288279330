// Replacement for the library com.varunest:sparkbutton (SparkButton), which no registry serves;
// written for this project with only the members its code calls. A checkable image button: a click
// toggles the state, swaps the active/inactive image and tint, plays a short scale animation and
// reports to the SparkEventListener; a layout gives the two images as app:sparkbutton_activeImage and
// app:sparkbutton_inactiveImage. (The library's particle "spark" drawing is left out.)
package com.varunest.sparkbutton;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * A toggle image button standing in for the library's SparkButton: a click flips isChecked, shows
 * the matching image and tint through updateImage, grows the image from zero scale to full size
 * when it becomes checked, and then reports the new state to the listener.
 */
public class SparkButton extends FrameLayout implements View.OnClickListener {
    private static final int INVALID_RESOURCE_ID = -1;
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";

    private final ImageView imageView;
    private int imageResourceIdActive = INVALID_RESOURCE_ID;
    private int imageResourceIdInactive = INVALID_RESOURCE_ID;
    private Integer activeImageTint;
    private Integer inactiveImageTint;
    private int primaryColor;
    private int secondaryColor;
    private float animationSpeed = 1f;
    private boolean isChecked;
    private SparkEventListener listener;

    public SparkButton(Context context) {
        this(context, null);
    }

    public SparkButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SparkButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        imageView = new ImageView(context);
        addView(imageView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setOnClickListener(this);
        // The images a layout gives (app:sparkbutton_activeImage, app:sparkbutton_inactiveImage).
        if (attrs != null) {
            imageResourceIdActive = attrs.getAttributeResourceValue(RES_AUTO, "sparkbutton_activeImage", INVALID_RESOURCE_ID);
            imageResourceIdInactive = attrs.getAttributeResourceValue(RES_AUTO, "sparkbutton_inactiveImage", INVALID_RESOURCE_ID);
            updateImage();
        }
    }

    public void setColors(@ColorInt int startColor, @ColorInt int endColor) {
        // The two colors are only stored and nothing here reads them, while the library paints its
        // spark circle and dots with them.
        primaryColor = startColor;
        secondaryColor = endColor;
    }

    public void setAnimationSpeed(float animationSpeed) {
        this.animationSpeed = animationSpeed;
    }

    public void setActiveImage(@DrawableRes int activeResource) {
        imageResourceIdActive = activeResource;
        updateImage();
    }

    public void setInactiveImage(@DrawableRes int inactiveResource) {
        imageResourceIdInactive = inactiveResource;
        updateImage();
    }

    public void setActiveImageTint(@ColorInt int color) {
        activeImageTint = color;
        updateImage();
    }

    public void setInactiveImageTint(@ColorInt int color) {
        inactiveImageTint = color;
        updateImage();
    }

    public void setImageTints(@ColorInt int activeColor, @ColorInt int inactiveColor) {
        activeImageTint = activeColor;
        inactiveImageTint = inactiveColor;
        updateImage();
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
        updateImage();
    }

    public void setEventListener(SparkEventListener listener) {
        this.listener = listener;
    }

    public void playAnimation() {
        imageView.animate().cancel();
        imageView.setScaleX(0f);
        imageView.setScaleY(0f);
        imageView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .setDuration((long) (350 / animationSpeed))
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        if (listener != null) listener.onEventAnimationStart(imageView, isChecked);
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        if (listener != null) listener.onEventAnimationEnd(imageView, isChecked);
                    }
                })
                .start();
    }

    @Override
    public void onClick(View v) {
        isChecked = !isChecked;
        updateImage();
        if (isChecked) {
            playAnimation();
        }
        if (listener != null) {
            listener.onEvent(imageView, isChecked);
        }
    }

    private void updateImage() {
        int resource = isChecked ? imageResourceIdActive : imageResourceIdInactive;
        if (resource == INVALID_RESOURCE_ID) {
            resource = isChecked ? imageResourceIdInactive : imageResourceIdActive;
        }
        if (resource != INVALID_RESOURCE_ID) {
            imageView.setImageResource(resource);
        }
        Integer tint = isChecked ? activeImageTint : inactiveImageTint;
        imageView.setImageTintList(tint != null ? ColorStateList.valueOf(tint) : null);
    }
}
