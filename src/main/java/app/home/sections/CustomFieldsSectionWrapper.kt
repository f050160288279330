package app.home.sections

import app.form.field.CustomFieldSection

/**
 * Lets a CustomFieldSection sit among the other Section cards.
 */
data class CustomFieldsSectionWrapper(val wrapped: CustomFieldSection) : Section()
