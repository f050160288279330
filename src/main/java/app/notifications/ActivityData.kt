/*
 * Sealed root of the converted activity kinds; every kind exposes shared base fields.
 */
package app.notifications

sealed class ActivityData {
    abstract val baseFields: BaseActivityFields
}
