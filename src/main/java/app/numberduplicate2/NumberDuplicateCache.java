/*
 * Abstract String-keyed entity cache type; NumberDuplicateDao extends it with a Room-backed
 * implementation.
 */
package app.numberduplicate2;

import app.cache2.Cache;

public abstract class NumberDuplicateCache implements Cache<String, NumberDuplicateEntity> {
}
