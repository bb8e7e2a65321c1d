/*
 * Pairs a value that identifies a tab with its display name.
 */
package app.ui.tabs

open class Tab<TAB_TYPE>(open val value: TAB_TYPE, open val name: String)
