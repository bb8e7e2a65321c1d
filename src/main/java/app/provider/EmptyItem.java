/*
 * Member-less PathItem implementation, usable wherever an item without content is needed.
 */
package app.provider;

public final class EmptyItem implements PathItem {
}
