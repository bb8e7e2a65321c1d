/*
 * Binds the app.cache2 single-value cache contract to CreditLimitSettings.
 */
package app.creditlimit3;

import app.cache2.SingleValueCache;

public abstract class CreditLimitDaoBase implements SingleValueCache<CreditLimitSettings> {
}
