package actions

/** How the SDK's action handler is set up. */
interface ActionConfig

/** The action handler's default setup. */
object DefaultActionConfig : ActionConfig
