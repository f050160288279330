package people

/**
 * Kind of people shown in a [PeopleHorizontalList].
 */
enum class PeopleType {
    /**
     * Stored on PeopleHorizontalList to tell recommended lists from online ones.
     */
    RECOMMENDED,
    ONLINE,
}
