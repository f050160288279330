package app.model.list

/**
 * Kinds of related-program cards; only SIMILAR is defined.
 */
enum class RelatedType {
    SIMILAR
}
