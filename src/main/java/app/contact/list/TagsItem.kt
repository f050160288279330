/*
 * A list row that holds a group of contact tags.
 */
package app.contact.list

data class TagsItem(val tags: List<ContactTag>) : ListItem()
