// Replacement for the library com.turingtechnologies.materialscrollbar (CustomIndicator), which no
// registry serves; written for this project. The bubble beside the scroll handle that shows the
// adapter's ICustomAdapter text for the item under the handle.
package com.turingtechnologies.materialscrollbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.TextView;

public class CustomIndicator extends TextView {

    public CustomIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        int padding = Math.round(8 * density);
        setPadding(padding * 2, padding, padding * 2, padding);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(24);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.DKGRAY);
        background.setCornerRadius(padding * 3);
        setBackground(background);
    }

    void setIndicatorColor(int color) {
        ((GradientDrawable) getBackground()).setColor(color);
    }
}
