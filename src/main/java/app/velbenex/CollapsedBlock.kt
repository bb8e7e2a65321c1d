package app.velbenex

/** The block the collapsed VelbeNex page shows: the name its view models and fragments use for LimitAction. */
typealias CollapsedBlock = LimitAction
