package com.dravono.apps.feature.sessions.details

import app.form.field.CustomFieldSection

/**
 * Wraps a CustomFieldSection so it can sit in a SessionSection list.
 */
data class CustomFieldsSectionWrapper(val wrapped: CustomFieldSection) : SessionSection()
