/*
 * Styles a request row by whether it has been seen. Unseen rows get a faint background tint and
 * the secondary colour on their time text. Every row gets the matching hour indicator appearance.
 */
package com.dravono.apps.android.ui.notification.request.recycler

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import app.di.core.AppColoring
import com.dravono.apps.android.kfg2020.R
import com.dravono.apps.core.ui.utils.getContextColor

class RequestContainerStyler {

    private fun hourIndicatorStyle(requestSeen: Boolean): Int = if (requestSeen) R.style.HourIndicator else R.style.HourIndicator_Active

    private fun tintForRequest(context: Context, requestSeen: Boolean, coloring: AppColoring): ColorStateList? {
        // A null tint list removes any tint a recycled view kept from an unseen binding.
        if (requestSeen) return null
        val themeBackground = context.getContextColor(R.color.theme_background)
        // Ratio 0.96 keeps 96% of the theme background and 4% of the secondary colour, so red over
        // white gives about #FFF4F4.
        return ColorStateList.valueOf(
            ColorUtils.blendARGB(
                coloring.secondaryColor,
                themeBackground,
                0.96f
            )
        )
    }

    fun applyStyle(requestContainer: View, agoText: TextView, requestSeen: Boolean, appColoring: AppColoring) {
        requestContainer.apply {
            backgroundTintList = tintForRequest(context, requestSeen, appColoring)
        }
        if (!requestSeen) {
            agoText.setTextColor(appColoring.secondaryColor)
        }
        TextViewCompat.setTextAppearance(agoText, hourIndicatorStyle(requestSeen))
    }

    private companion object

}
