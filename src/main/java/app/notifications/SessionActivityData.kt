/*
 * Pairs shared activity fields with the raw SessionActivity fragment, left unconverted.
 */
package app.notifications

import com.dravono.apps.android.coreapi.fragment.SessionActivity

data class SessionActivityData(
	override val baseFields: BaseActivityFields,
	val sessionActivity: SessionActivity
) : ActivityData()
