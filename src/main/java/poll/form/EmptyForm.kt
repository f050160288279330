/*
 * Singleton with no data, outside the BaseForm branch of the hierarchy.
 */
package poll.form

object EmptyForm : FormRoot()
