/*
 * Pairs the shared activity fields with the raw CustomActivity fragment, left unconverted.
 */
package app.notifications

import com.dravono.apps.android.coreapi.fragment.CustomActivity

data class CustomActivityData(
	override val baseFields: BaseActivityFields,
	val customActivity: CustomActivity
) : ActivityData()
