/*
 * Names which kind of people a list shows: attendees or speakers.
 */
package app.people.card

enum class PersonListType {
    ATTENDEES, SPEAKERS
}
