/*
 * Shows up to three avatar photos, choosing a layout from how many URLs are given. setImages maps
 * the list size to a GroupSize and loads images into that layout's views. setVisibilityBaseOnMode
 * then shows only the matching layout. Each image load uses a placeholder and a default-avatar
 * error image.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.binding.AvatarGroupBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import app.resources2.Drawables

@StabilityInferred(parameters = 0)
class MultiPersonIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding: AvatarGroupBinding = AvatarGroupBinding.inflateInto(getLayoutInflater(), this)

    /**
     * Number of images to show, deciding which views are visible
     */
    private enum class GroupSize {
        // Two uses avatar2 and avatar3, and ThreeOrMore uses avatar4 to avatar6.
        None, One, Two, ThreeOrMore
    }

    /**
     * Each mode turns on at most one of the three layouts; None hides all of them.
     */
    private fun setVisibilityBaseOnMode(mode: GroupSize) {
        binding.avatar1.isVisible = mode == GroupSize.One
        binding.groupOne.isVisible = mode == GroupSize.Two
        binding.groupTwo.isVisible = mode == GroupSize.ThreeOrMore
    }

    /**
     * The list size picks the layout. For example, five URLs take the else branch: URLs 0 to 2 go
     * into avatar4 to avatar6, and the last two are never shown.
     */
    fun setImages(images: List<String>) {
        when (images.size) {
            0 -> {
                setVisibilityBaseOnMode(GroupSize.None)
            }
            1 -> {
                // A single image uses avatar1 on its own, not the grouped views.
                binding.avatar1.loadOptimizedImage(images[0], Drawables.avatar_placeholder, Drawables.default_avatar)
                setVisibilityBaseOnMode(GroupSize.One)
            }
            2 -> {
                setVisibilityBaseOnMode(GroupSize.Two)
                binding.avatar2.loadOptimizedImage(images[0], Drawables.avatar_placeholder, Drawables.default_avatar)
                binding.avatar3.loadOptimizedImage(images[1], Drawables.avatar_placeholder, Drawables.default_avatar)
            }
            else -> {
                setVisibilityBaseOnMode(GroupSize.ThreeOrMore)
                binding.avatar4.loadOptimizedImage(images[0], Drawables.avatar_placeholder, Drawables.default_avatar)
                binding.avatar5.loadOptimizedImage(images[1], Drawables.avatar_placeholder, Drawables.default_avatar)
                binding.avatar6.loadOptimizedImage(images[2], Drawables.avatar_placeholder, Drawables.default_avatar)
            }
        }
    }
}
