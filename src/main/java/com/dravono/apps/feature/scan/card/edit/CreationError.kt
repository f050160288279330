/*
 * Lists three failure kinds: OCR, contact creation and a default.
 */
package com.dravono.apps.feature.scan.card.edit

enum class CreationError {
  CREATE_OCR_ERROR,
  CREATE_CONTACT_ERROR,
  DEFAULT
}
