package app.home.sections

import app.form.field.CustomField2

/**
 * Lets a CustomField2 sit among the other Section cards.
 */
data class CustomFieldsSectionWrapper(val wrapped: CustomField2) : Section()
