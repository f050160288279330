package app.database

/**
 * Stored in Contact2.type, which is non-null, so every contact has one.
 */
enum class ContactType {
    USER, CONTACT
}
