/*
 * Runs one 200 ms animation that fades in a menu's parent view and its button while turning the
 * button half a turn. The reversed flag shifts the rotation range.
 */
package fabmenu

import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.Transformation
import androidx.annotation.ColorInt
import com.google.android.material.floatingactionbutton.FloatingActionButton

/**
 * Handles the animation of the [fabMenuParentView] background, the animation of the [fabMenuButton]
 * and the animation of the [fabMenuButtonImageDrawable] of the [fabMenuButton].
 */
class FabMenuAnimation(
    private val fabMenuParentView: View,
    @ColorInt private val fabMenuParentBackgroundColor: Int,
    private val fabMenuButton: FloatingActionButton,
    private val fabMenuButtonImageDrawable: Drawable?,
    private val reversed: Boolean
) : Animation() {

    companion object {
        private const val ANIMATION_DURATION = 200L
    }

    init {
        duration = ANIMATION_DURATION
    }

    override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
        // The background color and the button drawable are set again on every frame, before the
        // fade.
        fabMenuParentView.setBackgroundColor(fabMenuParentBackgroundColor)
        fabMenuParentView.alpha = interpolatedTime
        fabMenuButton.setImageDrawable(fabMenuButtonImageDrawable)
        // When reversed, the button turns from -180° to 0° and ends upright. Otherwise it turns
        // from 0° to 180°, e.g. 90° at half time.
        fabMenuButton.rotation = if (reversed) {
            180f * interpolatedTime - 180f
        } else {
            180f * interpolatedTime
        }
        fabMenuButton.alpha = interpolatedTime
    }
}
