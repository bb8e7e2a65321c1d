/*
 * Gives out DefaultFactory.getInstance() as the search mapper; the private constructor leaves
 * create as the only entry.
 */
package accounts;

import app.search.DefaultFactory;

/** The search mapper the component names here: app.search's one transliterator (DefaultFactory). */
public final class AccountsMapperFactory {
    private AccountsMapperFactory() {
    }

    public static DefaultFactory create() {
        return DefaultFactory.getInstance();
    }
}
