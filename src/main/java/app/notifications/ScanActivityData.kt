/*
 * Pairs shared activity fields with the raw ScannedConnectionActivity fragment, left unconverted.
 */
package app.notifications

import com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity

data class ScanActivityData(
	override val baseFields: BaseActivityFields,
	val scanConnectionActivity: ScannedConnectionActivity
) : ActivityData()
