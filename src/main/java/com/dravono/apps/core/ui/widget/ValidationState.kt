/*
 * Three states a validation can be in.
 */
package com.dravono.apps.core.ui.widget

sealed class ValidationState {
    object Valid : ValidationState()

    object Invalid : ValidationState()

    object Pending : ValidationState()
}
