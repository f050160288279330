/*
 * Tints a Lottie animation with an AppColoring by attaching color-filter callbacks to named layer
 * paths. applyColoring builds one filter callback for the primary color and one for the secondary
 * color, then registers each on every path in its array, so the matching fill and stroke contents
 * take that color. The key paths are literal names with no wildcards, so a layer is recolored only
 * if its names match a listed chain exactly.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieProperty
import com.airbnb.lottie.SimpleColorFilter
import com.airbnb.lottie.model.KeyPath
import com.airbnb.lottie.value.LottieValueCallback
import app.di.core.AppColoring

@StabilityInferred(parameters = 0)
class ColorableLottieAnimationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LottieAnimationView(context, attrs, defStyleAttr) {

    fun applyColoring(coloring: AppColoring) {
        val primaryColorFilterCallback = LottieValueCallback<ColorFilter>(SimpleColorFilter(coloring.primaryColor))
        val secondaryColorFilterCallback = LottieValueCallback<ColorFilter>(SimpleColorFilter(coloring.secondaryColor))

        // A path that matches no layer in the current composition colors nothing, so the extra
        // nesting variants only matter for animations that use them.
        @Suppress("DEPRECATION") primaryKeyPaths.forEach {
            addValueCallback(it, LottieProperty.COLOR_FILTER, primaryColorFilterCallback)
        }
        @Suppress("DEPRECATION") secondaryKeyPaths.forEach {
            addValueCallback(it, LottieProperty.COLOR_FILTER, secondaryColorFilterCallback)
        }
    }

    private companion object {

        /**
         * The same fill and stroke groups are listed under zero to three leading composition
         * layers, so a primary group is found at any nesting depth in that range. Strokes also
         * appear as a separate stroke then group pair.
         */
        @Deprecated("")
        private val primaryKeyPaths = arrayOf(
            KeyPath(
                "primary", "fill_group", "Fond 1"
            ), KeyPath(
                "primary", "stroke", "group", "Contour 1"
            ), KeyPath(
                "primary", "stroke_group", "Contour 1"
            ), KeyPath(
                "composition", "primary", "fill_group", "Fond 1"
            ), KeyPath(
                "composition", "primary", "stroke_group", "Contour 1"
            ), KeyPath(
                "composition", "composition", "primary", "fill_group", "Fond 1"
            ), KeyPath(
                "composition", "composition", "primary", "stroke_group", "Contour 1"
            ), KeyPath(
                "composition", "composition", "composition", "primary", "fill_group", "Fond 1"
            ), KeyPath(
                "composition",
                "composition",
                "composition",
                "primary",
                "stroke_group",
                "Contour 1"
            )
        )

        /**
         * Secondary groups are listed only under one to three composition layers, so a top-level
         * secondary group gets no color.
         */
        @Deprecated("")
        private val secondaryKeyPaths = arrayOf(
            KeyPath(
                "composition", "secondary", "fill_group", "Fond 1"
            ), KeyPath(
                "composition", "secondary", "stroke_group", "Contour 1"
            ), KeyPath(
                "composition", "composition", "secondary", "fill_group", "Fond 1"
            ), KeyPath(
                "composition", "composition", "secondary", "stroke_group", "Contour 1"
            ), KeyPath(
                "composition", "composition", "composition", "secondary", "fill_group", "Fond 1"
            ), KeyPath(
                "composition",
                "composition",
                "composition",
                "secondary",
                "stroke_group",
                "Contour 1"
            )
        )
    }
}
