package com.quatato.android.infrastructure.initialization

/** The SDK's start. */
sealed class InitializationAction {
    /** The SDK has been configured and is idle: what it keeps on the device may be loaded now. */
    object IdleAction : InitializationAction()
}
