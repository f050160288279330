/*
 * Shows one avatar row: setNameAndPhoto loads the photo URL into the image view and shows the
 * name's first letter only when the URL is null, so the letter sits beside the image.
 */
package com.dravono.apps.core.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import app.binding.AvatarRowBinding
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import app.resources2.Drawables

// Shows the photo, or the first letter of the name when there is no photo URL
@StabilityInferred(parameters = 0)
class ImageWithPlaceholderView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private val binding = AvatarRowBinding.inflate(getLayoutInflater(), this)

    fun setNameAndPhoto(name: String, photoUrl: String?) {
        // An empty name gives firstOrNull() null, so the letter view gets null text.
        binding.txtTitle.text = name.firstOrNull()?.toString()
        // Only a null URL reveals the letter; any non-null string, even an empty one, hides it.
        binding.txtTitle.isVisible = photoUrl == null
        // The URL is passed through even when null, with default_avatar given as the error image.
        binding.imgAvatar.loadOptimizedImage(photoUrl, errorImage = Drawables.default_avatar)
    }
}
