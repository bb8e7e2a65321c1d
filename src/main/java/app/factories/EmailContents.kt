/*
 * Holds the subject and body text of one support email.
 */
package app.factories

data class EmailContents(
  val subject: String,
  val body: String
)
