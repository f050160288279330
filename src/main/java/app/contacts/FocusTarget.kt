/*
 * Names three focus targets: TEXT, TAGS, or NO_FOCUS for none.
 */
package app.contacts

enum class FocusTarget {
	TEXT,
	TAGS,
	NO_FOCUS,
}
