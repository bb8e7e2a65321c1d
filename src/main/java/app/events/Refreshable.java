/*
 * Contract for objects that can be told to refresh their content.
 */
package app.events;

public interface Refreshable {
    void refresh();
}
