/*
 * Lists the two choices for adding a contact: ScanCard and CreateQr.
 */
package com.dravono.apps.android.ui.contacts

enum class AddContactOption {
    ScanCard,
    CreateQr
}
