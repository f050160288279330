/*
 * Pairs each delivery state with the string resource shown as its title.
 */
package app.contacts

import app.resources2.StringIds
import androidx.annotation.StringRes

enum class DeliveryState(@StringRes val titleRes: Int) {
	RECEIVED(StringIds.n),
	SENT(StringIds.B),
	CONFIRMED(StringIds.r0),
}
