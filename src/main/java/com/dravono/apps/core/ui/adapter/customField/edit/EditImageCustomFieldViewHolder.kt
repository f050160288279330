/*
 * Shows an image custom field and lets the user select, take or remove its picture. A tap on the
 * image or the add button opens a list of options. Selecting or taking a picture is handed to the
 * Callbacks. Removing sends a copy of the item with a null url to onCustomFieldEdited. bind picks
 * the image source from the url: a placeholder when it is empty, loadOptimizedImage for strings
 * starting with "http", and setImageURI on a parsed URI otherwise.
 */
package com.dravono.apps.core.ui.adapter.customField.edit

import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.net.toUri
import com.dravono.apps.core.ui.base.AlertDialogBuilder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.getViewHolderContext
import com.dravono.apps.core.ui.utils.loadOptimizedImage
import databinding.ItemEditImageCustomFieldBinding
import app.di.core.AppColoring
import app.form.field.ImageCustomField
import app.resources2.Drawables
import app.resources2.StringIds

@StabilityInferred(parameters = 0)
class EditImageCustomFieldViewHolder private constructor(
    private val binding: ItemEditImageCustomFieldBinding,
    override val callbacks: Callbacks
) : EditCustomFieldViewHolder<ImageCustomField>(
    CustomFieldViewRefs(binding.inputLabel, binding.disabledInfoButton, binding.root),
    callbacks
) {

    /**
     * Extends the base callbacks with the two picture sources, so whoever creates this holder must
     * implement both.
     */
    interface Callbacks : EditCustomFieldViewHolder.Callbacks {
        fun onTakePicture(field: ImageCustomField)
        fun onSelectPicture(field: ImageCustomField)
    }

    /**
     * Listeners are set once here rather than in bind, because they read the current item only
     * when clicked; clipToOutline makes the image follow its background outline.
     */
    init {
        binding.image.clipToOutline = true
        binding.image.setOnClickListener(::onImageClick)
        binding.addButton.setOnClickListener(::onAddButtonClick)
    }

    private fun onImageClick(v: View) {
        showImageOptions()
    }

    private fun onAddButtonClick(v: View) {
        showImageOptions()
    }

    private fun clearImage() {
        callbacks.onCustomFieldEdited(
            item.copy(url = null)
        )
    }

    private fun showImageOptions() {
        // Remove is offered only when a url is set, so the list holds two or three entries.
        val options = if (item.url.isNullOrEmpty()) {
            arrayOf(
                getViewHolderContext().getString(StringIds.selectPicture),
                getViewHolderContext().getString(StringIds.takePicture)
            )
        } else {
            arrayOf(
                getViewHolderContext().getString(StringIds.selectPicture),
                getViewHolderContext().getString(StringIds.takePicture),
                getViewHolderContext().getString(StringIds.removePicture)
            )
        }

        AlertDialogBuilder(getViewHolderContext())
            .setItems(options, ::onImageOptionSelected)
            .show()
    }

    private fun onImageOptionSelected(di: DialogInterface, which: Int) {
        // which is the tapped index in options: 0 is select, 1 is take and 2 is remove, and index
        // 2 exists only when a url was set when the dialog opened.
        when (which) {
            0 -> callbacks.onSelectPicture(item)
            1 -> callbacks.onTakePicture(item)
            2 -> clearImage()
        }
    }

    override fun bind(item: ImageCustomField, coloring: AppColoring) {
        super.bind(item, coloring)

        val url = item.url

        // The add button shows only when url is null or empty.
        binding.addButton.visibility = if (url.isNullOrEmpty()) View.VISIBLE else View.GONE

        if (url.isNullOrEmpty()) {
            binding.image.setImageResource(Drawables.imagePlaceholder)
        } else if (url.startsWith("http")) {
            binding.image.loadOptimizedImage(url)
        } else {
            binding.image.setImageURI(url.toUri())
        }

        // Disabling both views blocks their clicks, so the options dialog never opens for a field
        // that isn't editable.
        arrayOf(binding.image, binding.addButton).forEach { it.isEnabled = item.isEditable }
    }

    companion object {
        /**
         * Inflates without attaching to parent, since the RecyclerView attaches the item view
         * itself.
         */
        fun create(parent: ViewGroup, callbacks: Callbacks): EditImageCustomFieldViewHolder {
            return EditImageCustomFieldViewHolder(
                ItemEditImageCustomFieldBinding.inflate(parent.getLayoutInflater(), parent, false),
                callbacks
            )
        }
    }
}
