/*
 * Immutable settings record: every field except mode is nullable and defaults to null, and mode
 * defaults to Role.USER.
 */
package app.config3

import java.net.URI
import role.Role

data class Configuration(
  val siteKey: SiteKey? = null,
  val touchpoint: URI? = null,
  val thinstance: Thinstance? = null,
  val mode: Role = Role.USER,
  val workspace: Workspace? = null,
  val apiKey: ApiKey? = null,
  val sharedSecret: SharedSecret? = null,
  val userId: UserId? = null,
)
