package app.model.list

/**
 * Single similar-programs entry, keyed by its own class name.
 */
object SimilarProgramsItem : ProgramListItem() {

    override val key: String = SimilarProgramsItem::class.java.name
}
