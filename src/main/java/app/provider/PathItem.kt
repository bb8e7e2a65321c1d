package app.provider

/**
 * One step of a deep-link path: an activity to open or a tab to select.
 */
interface PathItem
