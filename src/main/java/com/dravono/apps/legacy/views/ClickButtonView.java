/*
 * A RelativeLayout button that inflates a fixed layout into itself and styles the inner container
 * and text label found in it. The constructor runs initView, which sets the regular font, captures
 * the laid-out width once, and applies defaults: a colour from AppUtils.getThemeColor, the default
 * background drawable and the label text "Click". Public setters then change the container
 * background and padding, or the label text, colour, font, spacing and caps. setSolidColor
 * switches to a filled, raised style with a white bold uppercase label.
 */
package com.dravono.apps.legacy.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.ViewCompat;

import com.dravono.apps.core.ui.utils.ActivityUtilsKt;

import jf.ButtonResources;
import jf.ClickButtonIds;
import jf.ClickButtonLayouts;
import jf.ColorResourcesAlt;
import jf.DimenResources;
import jf.DrawableResources;

import app.utils.AppUtils;
import app.utils.ViewBackgrounds;

import of.ButtonDrawables;

public class ClickButtonView extends RelativeLayout {

    private RelativeLayout container;
    private TextView label;
    private int color;
    private int backDrawableRes;
    private String labelText;
    /**
     * Stays 0 until the first global layout pass, then holds the width measured at that moment;
     * later size changes do not update it.
     */
    public int measuredWidth;

    public ClickButtonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void setLabelTextColor(int color) {
        this.label.setTextColor(color);
    }

    private void initView() {
        // The layout is attached with this view as its root, so the findViewById calls below must
        // come after it or they would find nothing.
        inflate(getContext(), ClickButtonLayouts.layoutId, this);
        container = (RelativeLayout) findViewById(ClickButtonIds.containerId);
        label = (TextView) findViewById(ClickButtonIds.labelId);
        label.setTypeface(ResourcesCompat.getFont(getContext(), DrawableResources.regularFontRes));
        // The listener removes itself in its first callback, so measuredWidth is written exactly
        // once.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                measuredWidth = getMeasuredWidth();
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        // initDefaults must run first, because applyDefaults reads the backDrawableRes and
        // labelText it sets and the label colour comes from its stored color.
        initDefaults();
        applyDefaults();
        setLabelTextColor(color);
    }

    private void initDefaults() {
        color = AppUtils.INSTANCE.getThemeColor(getContext(), ColorResourcesAlt.primaryColorRes);
        backDrawableRes = ButtonResources.backgroundDrawableRes;
        labelText = "Click";
    }

    private void applyDefaults() {
        setBackDrawable(backDrawableRes);
        label.setText(labelText);
    }

    public void enableAllCaps() {
        label.setAllCaps(true);
    }

    public void setBackgroundAndColor(Drawable backgroundDrawable, int color) {
        container.setBackground(backgroundDrawable);
        // getDimension returns pixels as a float and the int cast truncates, so 12.75 px becomes
        // 12; this padding replaces any padding the container had before.
        int horizontalPadding = (int) getResources().getDimension(DimenResources.horizontalPadding);
        int verticalPadding = (int) getResources().getDimension(DimenResources.verticalPadding);
        container.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        label.setTextColor(color);
    }

    public void setBackDrawable(int backgroundDrawableRes) {
        backDrawableRes = backgroundDrawableRes;
        ViewBackgrounds.applyBackground(container, ContextCompat.getDrawable(getContext(), backgroundDrawableRes));
    }

    public void setColor(int color) {
        this.color = color;
        label.setTextColor(color);
        // Color.TRANSPARENT is passed as the drawable's second colour. setBackgroundAndColor then
        // resets the padding and sets the label colour a second time.
        Drawable backgroundDrawable = ButtonDrawables.createDrawable(getContext(), color, Color.TRANSPARENT);
        setBackgroundAndColor(backgroundDrawable, color);
    }

    public void setContainerListener(OnClickListener listener) {
        container.setOnClickListener(listener);
    }

    public void setLabelLetterSpacing(float v) {
        label.setLetterSpacing(v);
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
        label.setText(labelText);
    }

    public void setSolidColor(int color) {
        // The padding is 3 dp in pixels. At a density where that gives 9 px, the group gets 9 px
        // left and right and 18 px bottom padding, the container gets a 9 px bottom margin, and
        // its elevation is 4 px because 9 / 2 is integer division.
        int padding = ActivityUtilsKt.viewDpToPx(this, 3.0F);
        ViewGroup group = (ViewGroup) findViewById(ClickButtonIds.groupId);
        group.setPadding(padding, 0, padding, padding * 2);
        group.setClipToPadding(false);
        // The cast needs the container's parent to be a RelativeLayout, and setLayoutParams must
        // be called for the new margin to take effect.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) container.getLayoutParams();
        params.bottomMargin = padding;
        container.setLayoutParams(params);
        ViewCompat.setElevation(container, padding / 2);
        Drawable solidDrawable = ButtonDrawables.createSolidDrawable(getContext(), color);
        ViewBackgrounds.applyBackground(container, solidDrawable);
        // The label is always white here; the colour argument only tints the background drawable.
        label.setTextColor(Color.WHITE);
        label.setTypeface(ResourcesCompat.getFont(getContext(), DrawableResources.boldFontRes));
        setLabelLetterSpacing(0.1f);
        enableAllCaps();
    }
}
