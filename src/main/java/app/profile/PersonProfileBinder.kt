/*
 * Fills one set of profile views from a person's data. bind unpacks a SimplePersonProfile and
 * hands its name, image, company, position and online flag to bindFields, which sets the photo,
 * the placeholder letter, the three texts and the online indicator. applyColoring recolors only
 * the text views and is independent of binding. The binder keeps the views passed at construction,
 * so each bind overwrites what the previous one set.
 */
package app.profile

import com.dravono.apps.core.ui.utils.loadOptimizedImage
import android.widget.TextView
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.setTextOrHide
import app.di.core.AppColoring
import app.resources2.Drawables

class PersonProfileBinder(private val views: ProfileViews) {

    fun applyColoring(coloring: AppColoring) {
        // Only these three text views take the coloring's text color; the placeholder letter keeps
        // its own color.
        arrayOf<TextView>(views.nameText, views.organizationText, views.positionText).forEach {
            it.setTextColor(coloring.textColor)
        }
    }

    fun bind(person: SimplePersonProfile) {
        bindFields(
            name = person.data.fullName,
            photoUrl = person.data.image,
            organization = person.data.company,
            position = person.data.position,
            isOnline = person.isOnline
        )
    }

    fun bindFields(name: CharSequence, photoUrl: String?, organization: CharSequence?, position: CharSequence?, isOnline: Boolean) {
        // The first letter of the name stands in for the photo when there is none
        views.photoPlaceholderText.text = name.first().toString()
        views.photoPlaceholderText.isVisible = photoUrl == null
        views.photoImage.loadOptimizedImage(
            url = photoUrl, placeholder = Drawables.personPlaceholder
        )
        views.nameText.setTextOrHide(name)
        views.organizationText.setTextOrHide(organization)
        views.positionText.setTextOrHide(position)
        views.onlineIndicatorImage.isVisible = isOnline
    }
}
