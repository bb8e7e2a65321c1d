/*
 * Abstract Cache of Passphrase values keyed by String, implemented by PassphraseDao.
 */
package app.passphrase2;

import app.cache2.Cache;

public abstract class PassphraseStore implements Cache<String, Passphrase> {}
