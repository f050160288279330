package app.ui.inforow

import android.content.Intent
import com.dravono.apps.core.ui.adapter.simpleInfo.InfoRow

/**
 * Simple implementation of [InfoRow]
 */
data class SimpleInfoRow(
    override val iconRes: Int,
    override val text: String,
    override val iconTint: Int? = null,
    override val textDirection: Int? = null,
    override val forceLink: Intent? = null
) : InfoRow
