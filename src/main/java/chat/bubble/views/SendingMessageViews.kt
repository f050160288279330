/*
 * Outgoing-row extras, a loader and error text, stored as specificViews.
 */
package chat.bubble.views

import android.widget.TextView

import com.dravono.apps.core.ui.widget.DravonoLoader

class SendingMessageViews(
    val loader: DravonoLoader,
    val errorText: TextView
) : BaseMessageViews()
