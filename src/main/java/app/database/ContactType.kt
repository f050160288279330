package app.database

/**
 * Stored in Contact.type, which is non-null, so every contact has one.
 */
enum class ContactType {
    USER, CONTACT
}
