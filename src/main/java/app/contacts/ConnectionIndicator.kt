/*
 * Maps a database contact status onto an icon resource and an optional description string resource
 * for display, one constant per status.
 */
package app.contacts

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.database.ContactStatus
import app.resources2.Drawables
import app.resources2.StringIds

enum class ConnectionIndicator(
	@DrawableRes val icon: Int,
	@StringRes val desc: Int?
) {
	NOT_CONNECTED(Drawables.e, null),
	PENDING(Drawables.l, StringIds.B),
	INVITED(Drawables.v, StringIds.n),
	CONNECTED(Drawables.o, StringIds.S0),
	SELF(Drawables.u, null),
	RECORD(Drawables.n, null);

	companion object {
		/**
		 * A null status yields null, not NOT_CONNECTED.
		 */
		fun fromStatus(cs: ContactStatus?) = when (cs) {
			null                           -> null
			ContactStatus.NOT_CONNECTED    -> NOT_CONNECTED
			ContactStatus.PENDING          -> PENDING
			ContactStatus.INVITED          -> INVITED
			ContactStatus.CONNECTED        -> CONNECTED
			ContactStatus.SELF             -> SELF
			ContactStatus.RECORD      -> RECORD
		}
	}
}
