/*
 * Builds RoleConfig objects from builder lambdas and can dispatch one as an InteractionEvent. The
 * event goes through EventMapper to the service event dispatcher. Sending is SDK-gated, and
 * failures are logged instead of thrown.
 */
package app.bridge

import app.config.EventMapper
import app.context.ContextId
import app.context.ContextLabel
import app.context.ContextName
import app.context.ContextTag
import app.context.InteractionEvent
import com.quatato.Services
import role.Role
import role.RoleConfig
import role.RoleContexts

fun buildTracker(initializer: RoleConfig.Builder.() -> Unit): RoleConfig = with(RoleConfig.Builder()) {
    initializer()
    build()
}

/**
 * The config is returned whether or not sending succeeds, because sendTracker logs its failures
 * instead of throwing them.
 */
fun buildAndRegister(initializer: RoleConfig.Builder.() -> Unit): RoleConfig = with(buildTracker(initializer)) {
    sendTracker(this)
    this
}

fun sendTracker(roleConfig: RoleConfig?) = runCatching {
    if (Services.isSdkDisabled()) {
        Services.getLogger().error(message = SDK_DISABLED_MESSAGE)
    } else {
        // Without a configuration an empty event is still sent.
        val event = roleConfig?.let {
            // Optional values are wrapped in their context types only when they are non-null, and
            // a missing role defaults to Role.USER.
            InteractionEvent(
                it.name?.let { name -> ContextName(name) },
                it.uri,
                RoleContexts.fromConfig(it),
                it.role ?: Role.USER,
                id = it.id?.let { id -> ContextId(id) },
                label = it.label?.let { label -> ContextLabel(label) },
                tag = it.tag?.let { tag -> ContextTag(tag) }
            )
        } ?: InteractionEvent()
        // The event is mapped by EventMapper before dispatch. Any exception from the mapping or
        // the dispatch is logged by the fold below.
        Services.getEventDispatcher().dispatch(EventMapper.map(event))
    }
}.fold(
    onSuccess = { },
    onFailure = { Services.getLogger().error(it) }
)
