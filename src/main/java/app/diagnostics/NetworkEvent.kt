/*
 * Holds a single ERROR-level CodedEvent in the NETWORKING component, used when no network
 * controller exists to send an interaction.
 */
package app.diagnostics

import errors.Code
import errors.CodedEvent
import errors.Component
import errors.ErrorLevel

/**
 * Why an interaction was not sent: the network.
 */
enum class NetworkEvent(override val code: Code) : CodedEvent {
    NULL_NETWORK_CONTROLLER(Code("There is no network controller; nothing is sent.", 644000, ErrorLevel.ERROR, Component.NETWORKING))
}
