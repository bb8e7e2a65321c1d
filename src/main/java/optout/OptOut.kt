package optout

/** Whether the user opted out of the SDK. */
interface OptOut
