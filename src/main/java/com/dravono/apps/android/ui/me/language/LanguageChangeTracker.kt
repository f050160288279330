/*
 * A mutable changed flag, injectable and scoped by AppSingleton, that starts false.
 */
package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.di.AppSingleton
import javax.inject.Inject

@AppSingleton
class LanguageChangeTracker @Inject constructor() {
    var changed: Boolean = false
}
