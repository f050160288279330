/*
 * Gives a CardView the app's default card look, applied once by the only constructor: a background
 * from a colour resource, compat padding, 3dp elevation, a 4dp corner radius, a minimum height
 * from a dimension resource, and full-width wrap-content layout params.
 */
package app.ui.cards;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.dravono.apps.core.ui.utils.ActivityUtilsKt;

import app.resources2.ColorIds;

import dimens.CardDimensions;

public class RoundedCardView extends CardView {

    public RoundedCardView(@NonNull Context context) {
        super(context);
        applyDefaults();
    }

    private void applyDefaults() {

        Resources res = getResources();

        setCardBackgroundColor(ContextCompat.getColor(getContext(), ColorIds.cardBackground));
        setUseCompatPadding(true);
        // Elevation and radius are given in dp and converted to pixels so they scale with screen
        // density.
        setCardElevation(ActivityUtilsKt.viewDpToPx(this, 3.0F));
        setRadius(ActivityUtilsKt.viewDpToPx(this, 4.0F));
        setMinimumHeight(res.getDimensionPixelSize(CardDimensions.minHeight));

        ViewGroup.LayoutParams ll = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        setLayoutParams(ll);
    }

}
