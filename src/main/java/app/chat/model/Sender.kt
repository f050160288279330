/*
 * The sealed base for chat senders, identified by id and serializable.
 */
package app.chat.model

import com.dravono.apps.core.ui.base.WithId

import java.io.Serializable

sealed class Sender : WithId, Serializable {
    abstract val name: String
    abstract val image: String?
}
