package people

/**
 * A placeholder entry in a people list.
 */
object PlaceholderItem : PeopleListItem() {
    /**
     * Constant id; being a singleton, every placeholder in a list is the same item.
     */
    override val id: String
        get() = PlaceholderItem::class.java.canonicalName!!
}
