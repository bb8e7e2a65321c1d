/*
 * Contract for objects that can be asked to reload themselves.
 */
package app.di.invoices;

public interface Reloadable {
    void reload();
}
