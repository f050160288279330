/*
 * Holds one term id and whether the user accepts it.
 */
package com.dravono.apps.core.data.repository.brarotec

data class BraroTecInput(val braroTecId: String, val accepted: Boolean)
