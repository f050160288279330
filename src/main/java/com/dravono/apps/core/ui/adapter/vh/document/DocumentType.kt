/*
 * Maps the API's document categories onto the four display types, each carrying the drawable used
 * as its row icon.
 */
package com.dravono.apps.core.ui.adapter.vh.document

import androidx.annotation.DrawableRes
import app.resources2.Drawables
import com.dravono.apps.android.coreapi.type.Core_DocumentTypeEnum

/**
 * Document types for display with corresponding icons
 */
enum class DocumentType(@DrawableRes val icon: Int) {
    DOCUMENT(Drawables.document),
    VIDEO(Drawables.video),
    IMAGE(Drawables.image),
    LINK(Drawables.link);

    companion object {
        fun fromApiType(type: Core_DocumentTypeEnum): DocumentType {
            return when (type) {
                Core_DocumentTypeEnum.DOCUMENT -> DOCUMENT
                Core_DocumentTypeEnum.VIDEO -> VIDEO
                Core_DocumentTypeEnum.IMAGE -> IMAGE
                Core_DocumentTypeEnum.LINK -> LINK
                // FILE and the unknown fallback both display as LINK, so this when covers every
                // API constant without an else branch and a new constant fails compilation.
                Core_DocumentTypeEnum.FILE -> LINK
                Core_DocumentTypeEnum.UNKNOWN__ -> LINK
            }
        }
    }
}
