/*
 * The common base type for every kind of row in the contact list.
 */
package app.contact.list

sealed class ListItem
