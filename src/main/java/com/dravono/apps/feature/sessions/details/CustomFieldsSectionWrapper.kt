package com.dravono.apps.feature.sessions.details

import app.form.field.CustomField

/**
 * Wraps a CustomField so it can sit in a SessionSection list.
 */
data class CustomFieldsSectionWrapper(val wrapped: CustomField) : SessionSection()
