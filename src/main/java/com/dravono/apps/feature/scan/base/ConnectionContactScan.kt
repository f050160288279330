/*
 * Scan result variant that wraps a single contact entity.
 */
package com.dravono.apps.feature.scan.base

import app.contacts.PersonEntity

data class ConnectionContactScan(val contact: PersonEntity.ContactEntity) : ScanResult()
