package touchpoints

/** Asks the server to create the touchpoint of the app: its label (the host) and address. */
data class TouchpointRequest(val label: String, val uri: String)
