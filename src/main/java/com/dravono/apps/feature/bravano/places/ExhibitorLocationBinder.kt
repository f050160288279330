/*
 * Binds one location row to its view holder. It sets the title, shows the image and click listener
 * only for clickable items, and tints the title text and its compound drawables with one resource
 * color. The delegate creates it with the holder scope and a LocationCallback, and each bind reads
 * the scope's current item.
 */
package com.dravono.apps.feature.bravano.places

import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.bravano.ExhibitorResourceIds
import app.bravano.binding.ExhibitorTitleBinding

internal class ExhibitorLocationBinder(
    private val scope: AdapterDelegateViewBindingViewHolder<ExhibitorLocationItem, ExhibitorTitleBinding>,
    private val callback: LocationCallback
) : (List<Any>) -> Unit {

    override fun invoke(items: List<Any>) {
        scope.binding.titleText.text = scope.item.name
        scope.binding.imageView.isVisible = scope.item.clickable

        val textColor = ContextCompat.getColor(scope.context, ExhibitorResourceIds.titleResId)
        TextViewCompat.setCompoundDrawableTintList(scope.binding.titleText, textColor.toColorStateList())
        scope.binding.titleText.setTextColor(textColor)

        // A null listener on non-clickable rows clears any listener a recycled view kept from an
        // earlier clickable row.
        val onClickListener = if (scope.item.clickable) {
            View.OnClickListener {
                // scope.item is read at click time, so the id sent is the one bound to the holder
                // when tapped.
                callback.onLocationSelected(scope.item.id)
            }
        } else {
            null
        }

        scope.binding.root.setOnClickListener(onClickListener)
    }
}
